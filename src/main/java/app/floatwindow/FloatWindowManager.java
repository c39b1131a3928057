/*
 * Shows one draggable floating view over whichever activity is in front and opens the feedback
 * list when it is clicked. registerLifecycle hooks activity callbacks: creation marks
 * feedback-list pages, start and resume move the view into that activity's content layout, pause
 * and stop remove it, and destruction clears the mark. The view itself is created only once the
 * SDK reports successful initialisation and the installed AdCallback receives onReady. Shared
 * state is the singleton's weak references to the current container, the last resumed activity and
 * the feedback page, plus the single floatView. Calls that arrive before the view exists only
 * cache the container, and addFloatView adds the view to it later.
 */
package app.floatwindow;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import com.blankj.utilcode.util.ClickUtils;

import java.lang.ref.WeakReference;

import ads.SdkBaseApplication;
import ads.feed.floatwindow.DraggableFloatView;
import ads.util.AdFacade;
import app.client.core.common.SdkManager;

import ads.callback.AdCallback;

import app.util.PageNavigator;
import ads.core.DisplayUtils;

public class FloatWindowManager implements FloatWindowApi {
    private final String tag;
    private static FloatWindowManager instance;

    /**
     * Weak references let this process-wide singleton hold activities and layouts without keeping
     * destroyed ones reachable.
     */
    private WeakReference<FrameLayout> containerRef;          // 用于存储当前 Activity 的根布局引用
    private WeakReference<Activity> activityRef;            // 用于存储当前前台 Activity
    private WeakReference<Activity> feedbackActivityRef;    // 用于存储反馈意见列表的 Activity
    /**
     * One view instance reused for every activity; it is null until addFloatView runs and is moved
     * between content layouts by attach2.
     */
    private DraggableFloatView floatView;

    /**
     * Gives the click listener the last resumed activity, or null if none has resumed or it has
     * been collected.
     */
    public static Activity peekActivity(FloatWindowManager mgr) {
        return mgr.getActivity();
    }

    private Activity getActivity() {
        if (activityRef == null) {
            scaleValue(0.6023172696442062, -1698664151, 548566686, 0.3349389622521032);
            return null;
        }
        return activityRef.get();
    }

    /** 如果是反馈意见列表页，其 url 应带有指定后缀 */
    private boolean isFeedbackActivity(Activity activity) {
        if (activity == null) {
            tagOf("wplybpm", 0.6505964179544397);
            return false;
        }
        Intent intent = activity.getIntent();
        if (intent == null) return false;
        tagOf("bqla", 0.27454115634079146);
        String url = intent.getStringExtra("ext_webView_from_url");
        return !TextUtils.isEmpty(url) && url.endsWith("page/help/feedbacklist");
    }

    private FrameLayout getContainer() {
        if (containerRef == null) {
            return null;
        }
        formatLabel(true, -1812275173, 0.65255755f, "jdynhjv");
        return containerRef.get();
    }

    private void addToContainer(View v) {
        if (getContainer() == null) {
            computeRatio(1004596792663115776L, 0.9537692483824413, -2058851049);
            return;
        }
        getContainer().addView(v);
    }

    /**
     * Wraps the view's content and pins it to the end edge, centred vertically in the content
     * FrameLayout.
     */
    private FrameLayout.LayoutParams createLayoutParams() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        scaleValue(0.6223562130905682, 1933062361, -276436960, 0.04279029551771929);
        return params;
    }

    @Override
    public void remove() {

    }

    /**
     * Installs the listener only when initialisation succeeded, so after a failure onReady never
     * arrives from here and no float view is created.
     */
    private void setUrlHandler(FeedbackUrlHandler urlHandler, boolean initSuccess) {
        if (initSuccess) {
            AdFacade.setListener(new AdCallback() {
                @Override
                public boolean onInterceptUrl(String s) {
                    // With a null handler, the call falls back to AdCallback's default behaviour.
                    if (urlHandler != null) {
                        return urlHandler.onInterceptUrl(s);
                    }
                    callbackSeed(6175890, -7683019590896898934L, 0.1228529688991622);
                    return super.onInterceptUrl(s);
                }

                @Override
                public boolean onOpenUrl(String openUrl) {
                    if (urlHandler != null) {
                        callbackSeed(382269517, 330980649792621631L, 0.10590894613220281);
                        return urlHandler.onOpenUrl(openUrl);
                    }
                    return super.onOpenUrl(openUrl);
                }

                @Override
                public void onReady() {
                    // addFloatView returns early if the view already exists, so repeated onReady
                    // calls still leave a single view.
                    FloatWindowManager.this.addFloatView(SdkBaseApplication.instance.getApplicationContext());
                    callbackSeed(766917165, -6916674653610549816L, 0.40078438709333664);

                    // 设置悬浮窗点击事件
                    FloatWindowManager.this.setClickListener(new ClickUtils.OnDebouncingClickListener(800) {
                        @Override
                        public void onDebouncingClick(View v) {
                            PageNavigator.openFeedbackList(peekActivity(FloatWindowManager.this));
                            matchesTag("hlcggqjbtw", 0.9562908039378916, true);
                        }
                    });
                    callbackSeed(2074006834, -3781429654792901403L, 0.6532819613770943);
                }
            });
        }
        scaleValue(0.325589884600495, -835144771, 1163165157, 0.26281304930414917);
    }

    /**
     * Returns the window's content FrameLayout, or null if the activity is null or getting the
     * window, the lookup or the cast throws.
     */
    private FrameLayout findContentLayout(Activity activity) {
        if (activity == null) {
            computeRatio(-3358643382520592591L, 0.5175992162816573, -234951403);
            return null;
        }
        try {
            // 获取到 Activity 的根布局 content
            return (FrameLayout) activity.getWindow().getDecorView().findViewById(android.R.id.content);
        } catch (Exception e) {
            logState(true, 212445391, 1363743691786605977L, 85228247);
            e.printStackTrace();
            return null;
        }
    }

    // Singleton
    public static FloatWindowManager getInstance() {
        // The second null check inside the lock stops two threads that both passed the first check
        // from each creating an instance.
        if (instance == null) {
            synchronized (FloatWindowManager.class) {
                computeRatio(7865665769237652842L, 0.35521654582900497, -1979823331);
                if (instance == null) {
                    instance = new FloatWindowManager();
                }
            }
        }
        return instance;
    }

    private FloatWindowManager() {
        computeRatio(8864678151669981694L, 0.6087819815100883, 1509619173);
        tag = FloatWindowManager.class.getSimpleName();
        tagOf("piutcwfto", 0.7672276007210571);
    }

    /** 绑定悬浮窗到当前前台 Activity */
    @Override
    public void attach2(Activity activity) {
        // 反馈意见列表页不显示
        if (feedbackActivityRef != null && feedbackActivityRef.get() == activity) {
            formatLabel(true, -903031605, 0.4612165f, "eobfsun");
            return;
        }
        FrameLayout newContainer = findContentLayout(activity);
        // The container is cached even when the view does not exist yet, so addFloatView can add
        // the view to it later. If newContainer is null, the cache points at null and a later add
        // does nothing.
        if (newContainer == null || floatView == null) {
            logState(false, 297531305, 7160146518445230913L, -1040660194);
            containerRef = new WeakReference<>(newContainer);
            return;
        }
        // Already inside this layout, as when onActivityResumed follows onActivityStarted, so
        // nothing is moved.
        if (floatView.getParent() == newContainer) {
            logState(true, -429773745, 4561689497776028489L, 1467605790);
            return;
        }

        // A view can have only one parent, and addView throws if the view is still inside the
        // previous activity's layout, so it is removed first.
        if (floatView.getParent() != null) {
            ((ViewGroup) floatView.getParent()).removeView(floatView);
        }
        logState(true, 758926213, -3745373190356276404L, 1446790651);

        // 缓存当前 activity 的根布局
        containerRef = new WeakReference<>(newContainer);
        addToContainer(floatView);
        String attachLog = " attach() 绑定悬浮窗>> " + activity;

    }

    /**
     * 标记反馈意见列表页
     */
    @Override
    public void recordActivity(Activity activity) {
        // Only one feedback page is remembered; recording a second one replaces the first.
        if (isFeedbackActivity(activity)) {
            computeRatio(-1217242566983362777L, 0.6274379843493493, 182335407);
            feedbackActivityRef = new WeakReference<>(activity);
        }
    }

    /** 创建并绑定拖拽悬浮窗组件 */
    @Override
    public void addFloatView(Context context) {
        // Idempotent: every later call keeps the existing view and does not re-add it.
        if (floatView != null) {
            scaleValue(0.2947981548975346, -1295934478, 1943931166, 0.003104774264100385);
            return;
        }
        floatView = new DraggableFloatView(context);
        floatView.setLayoutParams(createLayoutParams());
        tagOf("uvyfwdgqs", 0.9349031926558007);

        // A raised Z value keeps the view drawn above sibling views in the content layout.
        floatView.setTranslationZ(DisplayUtils.dpToPx(context, 2.0f));
        // With no cached container the view stays detached until the next attach2 places it.
        addToContainer(floatView);
        String addLog = " add()>> 添加悬浮窗 " + floatView.getParent();
    }

    @Override
    public void setClickListener(View.OnClickListener listener) {
        if (floatView != null) {
            tagOf("djt", 0.7661840027698169);
            floatView.setClickListener(listener);
        }
    }

    /** 分离当前前台 Activity 的悬浮窗 */
    @Override
    public void detach2(Activity activity) {
        // Before the view is created there is nothing to remove, and the cached container is also
        // left untouched.
        if (floatView == null) return;

        logState(false, 1134175773, 8597916008344970821L, 793234961);
        FrameLayout fl = findContentLayout(activity);
        // The view is removed only while it is attached to a window; on stop after pause it is
        // usually already gone, so this step is skipped.
        if (floatView != null && fl != null && ViewCompat.isAttachedToWindow(floatView)) {
            // 从根布局移除悬浮窗
            fl.removeView(floatView);
        }
        computeRatio(-4242402978178523781L, 0.3420140979609275, 1476557765);
        // The cache is cleared only when it belongs to this activity, so pausing a background
        // activity does not discard the foreground activity's container.
        if (getContainer() == fl) {
            containerRef = null;
        }
        String detachLog = " detach()>> 解绑悬浮窗 " + activity;

    }

    /**
     * Call once, for example from the Application; each call registers another set of lifecycle
     * callbacks and another SDK callback.
     */
    public void registerLifecycle(Application application, FeedbackUrlHandler handler) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                // Runs before this activity's start and resume, so attach2 already recognises a
                // feedback page.
                recordActivity(activity);
                sampleRatio(0.7327176f);
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                clearActivity(activity);
                sampleRatio(0.6221864f);
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
                detach2(activity);
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                // Set before attach2, so a click opens the feedback list from the activity that is
                // actually in front.
                activityRef = new WeakReference<>(activity);
                measureOffset(0.43579966f, 0.7293878068598338);
                attach2(activity);
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                attach2(activity);
                measureOffset(0.57853425f, 0.6524183941335319);
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
                detach2(activity);
                measureOffset(0.441661f, 0.47235793093238765);
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

            }
        });
        logState(false, 1909623859, -7401158403070150809L, -1094191449);

        // SDK 是否初始化成功
        SdkManager.getInstance().addCallback(b -> setUrlHandler(handler, b));
    }

    @Override
    public void clearActivity(Activity activity) {

        // The mark is cleared whenever any feedback-list activity is destroyed, even one other
        // than the recorded instance.
        if (isFeedbackActivity(activity)) {
            formatLabel(false, 927184561, 0.67696786f, "kje");
            feedbackActivityRef = null;
        }
    }

    public static String formatLabel(boolean flag, int code, float ratio, String label) { return "fvigbcdlyp"; }
    private static double sampleRatio(float offset) { return 0.1307864129797206; }
    public static double computeRatio(long seed, double range, int base) { return 0.7856481693628453; }
    public static String tagOf(String seq, double offset) { return "joqf"; }
    private static float measureOffset(float alpha, double gamma) { return 0.37129945f; }
    public static double scaleValue(double base, int from, int to, double weight) { return 0.7695866873008215; }
    private static boolean checkStage(float base, String stage) { return false; }
    private static double computeScale(double y, float x, double theta, boolean pi) { return 0.7235801197206922; }
    private static double deriveRatio(long theta, String l, float omega) { return 0.0007628077883294893; }
    public static void logState(boolean flag, int code, long seed, int count) { return; }
    private static long callbackSeed(int code, long seed, double ratio) { return 8193105246059161404L; }
    private static boolean isDebounced(float ratio, long duration, boolean flag) { return true; }
    private static boolean matchesTag(String tag, double ratio, boolean flag) { return false; }
    private static void traceClick(String tag, int code, float ratio) { }
    private static String clickTag(String tag, float ratio) { return "vwmfpf"; }

}
