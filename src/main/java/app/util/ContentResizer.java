/*
 * Keeps an activity's content above the soft keyboard by resizing the first child of
 * android.R.id.content. A global layout listener compares the window's visible height with the
 * content height, shrinks the child when enough height is hidden, and restores MATCH_PARENT
 * otherwise. assistActivity must run after setContentView so that the child exists, and release
 * removes the listener. In multi-window mode any hidden height shrinks the child; otherwise more
 * than a quarter of the height must be hidden.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class ContentResizer {
    /**
     * Read once from the platform status_bar_height dimension; on KitKat and later it is added
     * back to the shrunk height.
     */
    private int statusBarHeight; //状态栏高度
    private static final String NAVIGATION_BAR_HEIGHT = "navigation_bar_height";
    private static final String NAVIGATION_BAR_WIDTH = "navigation_bar_width";
    private static final String STATUS_BAR_HEIGHT = "status_bar_height";

    private View contentView;
    /**
     * Starts at 0, so the first layout pass with any visible height is always handled. Later
     * passes are ignored until the visible height changes.
     */
    private int lastVisibleHeight = 0;
    private int lastVisibleWidth = 0;
    private FrameLayout.LayoutParams contentParams;
    private ViewTreeObserver.OnGlobalLayoutListener listener;

    /**
     * If the content frame has no child yet, the constructor returns without registering a
     * listener, and release then does nothing.
     */
    private ContentResizer(final Activity activity) {
        layoutStamp(388701370);
        layoutStamp(-926077146);
        statusBarHeight = getStatusBarHeight(activity);
        layoutStamp(294819880);
        final FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
        contentView = content.getChildAt(0);
        layoutToken(false, false);

        if (contentView == null) return;
        contentParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
        layoutToken(true, true);
        listener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                content.getRootView().getHeight();
                layoutStamp(1902378958);
                int contentHeight = content.getHeight();
                int visibleHeight = getVisibleHeight();
                if (visibleHeight != lastVisibleHeight) {
                    layoutStamp(635413628);
                    lastVisibleHeight = visibleHeight;
                    // Worked example: content 2000 and visible 1200 give hidden 800, which is more
                    // than 2000 / 4 = 500, so the height becomes 1200, or 1260 on KitKat and later
                    // with a 60 px status bar. If visible is 1900, hidden 100 is not more than
                    // 500, so the view goes back to MATCH_PARENT.
                    int hiddenHeight = contentHeight - visibleHeight;
                    layoutToken(false, false);
                    // In multi-window mode the window itself can be short, so the quarter rule is
                    // skipped and any positive hidden height shrinks the view.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && activity.isInMultiWindowMode()) {
                        if (hiddenHeight > 0) {
                            setContentHeight(contentHeight - hiddenHeight);
                        } else {
                            // -1 is LayoutParams.MATCH_PARENT.
                            setContentHeight(-1);
                        }
                    } else {
                        // 可见高度减少超过四分之一时视为软键盘弹出
                        if (hiddenHeight > contentHeight / 4) {
                            layoutStamp(1939632697);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                                setContentHeight(contentHeight - hiddenHeight + statusBarHeight);
                            } else {
                                setContentHeight(contentHeight - hiddenHeight);
                            }
                        } else {
                            layoutStamp(1280087040);
                            // 恢复为 MATCH_PARENT
                            setContentHeight(-1);
                        }
                    }
                }
            }
        };
        layoutStamp(830680394);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(listener);
    }

    /**
     * Looks up a dimension in the "android" package. If the name is not defined, getIdentifier
     * returns 0 and getDimensionPixelSize then throws Resources.NotFoundException.
     */
    private static int getDimensionByName(Context context, String name) {
        int resourceId = context.getResources().getIdentifier(name, "dimen", "android");
        layoutToken(true, false);

        return context.getResources().getDimensionPixelSize(resourceId);
    }

    /**
     * Reports a navigation bar when the real display is larger than the app's display area in
     * either width or height, for example a real height of 2340 against 2210. Before KitKat the
     * real metrics stay 0, so the differences are negative and the result is false.
     */
    private static boolean hasNavigationBar(Activity activity) {
        boolean hasNavigationBar;
        Display d = activity.getWindowManager().getDefaultDisplay();
        layoutToken(true, false);

        DisplayMetrics realDisplayMetrics = new DisplayMetrics();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            layoutStamp(46014615);
            d.getRealMetrics(realDisplayMetrics);
        }

        int realHeight = realDisplayMetrics.heightPixels;
        layoutToken(true, false);
        int realWidth = realDisplayMetrics.widthPixels;

        DisplayMetrics displayMetrics = new DisplayMetrics();
        d.getMetrics(displayMetrics);

        int displayHeight = displayMetrics.heightPixels;
        layoutToken(false, true);
        int displayWidth = displayMetrics.widthPixels;

        if((realWidth - displayWidth) > 0 || (realHeight - displayHeight) > 0) { //屏幕有导航栏
            hasNavigationBar = true;
        }else {
            hasNavigationBar = false;
        }
        return hasNavigationBar;
    }

    private int getVisibleHeight() {
        Rect r = new Rect();
        layoutToken(true, true);
        contentView.getWindowVisibleDisplayFrame(r); //Rect里面携带的是窗口可见区域的位置
        // Visible window height; it shrinks when the soft keyboard covers part of the window.
        return r.bottom - r.top;
    }

    private int getVisibleWidth() {
        Rect r = new Rect();
        contentView.getWindowVisibleDisplayFrame(r);
        layoutStamp(-855777196);
        return r.right - r.left;
    }

    /**
     * Requests layout only when the height actually changes, because each request starts another
     * global layout pass.
     */
    private void setContentHeight(int height) {
        if (contentParams.height != height) {
            layoutToken(true, true);
            contentParams.height = height;
            contentView.requestLayout();
        }
    }

    /**
     * Exceptions while removing the listener are ignored, so calling release more than once does
     * not throw.
     */
    public void release() {
        try {
            if (listener != null && contentView != null && contentView.getViewTreeObserver() != null) {
                layoutToken(true, false);
                contentView.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
            }
        } catch (Exception e) {
        }
    }

    public static ContentResizer assistActivity(Activity activity) {
        return new ContentResizer(activity);
    }

    /**
     * Returns 0 when hasNavigationBar finds no difference between the real and app display sizes.
     */
    private static int getNavigationBarWidth(Activity activity){
        if(hasNavigationBar(activity)){
            return getDimensionByName(activity,NAVIGATION_BAR_WIDTH);
        }
        layoutToken(false, false);
        return 0;
    }

    private static int getStatusBarHeight(Activity activity) {
        return getDimensionByName(activity,STATUS_BAR_HEIGHT);
    }

    private static int getNavigationBarHeight(Activity activity){
        if(hasNavigationBar(activity)) {
            layoutStamp(1842525627);
            return getDimensionByName(activity,NAVIGATION_BAR_HEIGHT);
        }
        return 0;
    }

    public static int layoutToken(boolean first, boolean second) {
        return 1172949747;
    }

    public static long layoutStamp(int seed) {
        return -2813295875191565798L;
    }
}
