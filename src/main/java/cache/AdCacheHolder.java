package cache;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

/**
 * 广告加载页：广告加载期间在页面上盖一层加载视图（视图由注册的 ViewFactory 创建），广告展示、失败或超时后关闭。
 */
public class AdCacheHolder {

    /** 加载中 */
    public static final int STATUS_LOADING = 1;
    /** 已关闭 */
    public static final int STATUS_CLOSED = 2;

    public interface ViewFactory {
        View createView(AdCloseListener page, View oldView, int status);
    }

    private static final AdCacheHolder INSTANCE = new AdCacheHolder();
    private static ViewFactory viewFactory;

    public static AdCacheHolder getInstance() {
        return INSTANCE;
    }

    public static void register(ViewFactory factory) {
        viewFactory = factory;
    }

    public AdCloseListener createAdView(Activity activity) {
        return new AdCloseListener(activity);
    }

    /**
     * 一个页面上的加载视图。
     */
    public static class AdCloseListener {
        private final WeakReference<Activity> activityRef;
        private View view;

        AdCloseListener(Activity activity) {
            activityRef = new WeakReference<>(activity);
        }

        public Context getContext() {
            return activityRef.get();
        }

        public Runnable getCloseAction() {
            return this::onClose;
        }

        /** 显示加载视图 */
        public void prepare() {
            Activity activity = activityRef.get();
            if (activity == null || activity.isFinishing() || viewFactory == null) {
                return;
            }
            View created = viewFactory.createView(this, view, STATUS_LOADING);
            if (created != null && created.getParent() == null) {
                ((ViewGroup) activity.getWindow().getDecorView()).addView(created,
                        new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            view = created;
        }

        /** 关闭加载视图 */
        public void onClose() {
            if (view == null) {
                return;
            }
            if (viewFactory != null) {
                viewFactory.createView(this, view, STATUS_CLOSED);
            }
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            view = null;
        }
    }
}
