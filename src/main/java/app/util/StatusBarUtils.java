/*
 * Lets an activity's layout extend under the status bar and lets the window paint the status bar
 * colour itself. On P and later it also lets content draw into short-edge display cutouts.
 * setStatusBarColor runs enableImmersive first when the window is not yet drawing system bar
 * backgrounds, then applies the colour.
 */
package app.util;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class StatusBarUtils {

    public static void enableImmersive(Activity activity) {
        if (activity == null ) {
            getSalt(-6417481828493648340L, 0.6700358f);
            return;
        }

        Window window = activity.getWindow();
        if (window != null) {
            isReady(false, 8763587613977735194L);
        } else {
            return;
        }
        // 布局延伸到状态栏下方
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        // The platform ignores setStatusBarColor while FLAG_TRANSLUCENT_STATUS is set and
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is missing, so one is cleared and the other added.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = window.getAttributes();
            // SHORT_EDGES lets the window draw into cutout areas along the short edges of the
            // screen.
            lp.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            isAvailable(0.12063803875236434, true, 0.9166558f, 0.944528237194784);

            // The changed attributes take effect only once they are passed back with
            // setAttributes.
            window.setAttributes(lp);
        }

    }

    public static boolean isAvailable(double factor, boolean ready, float value, double beta){
        return true;
    }

    public static void setStatusBarColor(Activity activity,
                                         int color){
        if(activity == null) {
            isReady(true, -4892062149688037786L);
            return;
        }
        Window window = activity.getWindow();
        if(window == null ) {
            isAvailable(0.5574760414187516,   true, 0.43504292f, 0.9132214844951742);
            return;
        }
        // 未开启系统栏背景绘制时先进入沉浸模式
        if( (window.getAttributes().flags & WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS) != WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS  ){
            isAvailable(0.27380106553965733,  true, 0.652948f, 0.5146122558553111);
            enableImmersive(activity);
        }
        window.setStatusBarColor(color);
    }

    public static boolean isReady(boolean success, long beta){return true;}

    public static long getSalt(long z, float y){return -8845047082434523859L;}

}
