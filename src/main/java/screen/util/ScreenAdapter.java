/*
 * Rescales the process-wide density values so that the screen width equals a fixed number of dp,
 * 360 by default, and dp-based layouts span the same share of any screen. The first call saves the
 * system density and font scaling in static fields and registers a configuration callback that
 * refreshes the font factor. Every call then writes the derived density, scaledDensity and
 * densityDpi into both the application's and the activity's DisplayMetrics.
 */
package screen.util;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;

/**
 * 今日头条屏幕适配方案
 */
public class ScreenAdapter {


    private static final int DEFAULT_DPI = 160;
    private static final int BASE_WIDTH = 360;

    // 默认状态下，系统的当前density
    private static float baseDensity;

    // 默认状态下， scaledDensity=density*fontScale
    // 当字体系数设置为默认值1时，scaledDensity=density
    private static float baseScaledDensity;


    /**
     * 以360dp的设计尺寸进行适配
     *
     * @param application 传Activity启动时，当前由Activity取getApplication()获取
     * @param activity
     */
    public static void adapt(@NonNull Activity activity, @NonNull Application application) {
        adaptWithWidth(activity, application, -1);
    }


    /**
     * 用自定义参照设计稿的宽度进行适配
     *
     * @param application 传Activity启动时，当前由Activity取getApplication()获取
     * @param activity
     * @param width       Sketch,PS中设计图的总宽度，不大于0时按360处理
     */
    public static void adaptWithWidth(@NonNull Activity activity,
                                      @NonNull final Application application, int width) {
        DisplayMetrics applicationDisplayMetrics = application.getResources()
                .getDisplayMetrics();
        // Zero means the system values have not been saved yet, so the saving and the callback
        // registration happen once per process. Later calls reuse the saved values rather than the
        // metrics this method has already rescaled.
        if (baseDensity == 0) {
            baseDensity = applicationDisplayMetrics.density;
            baseScaledDensity = applicationDisplayMetrics.scaledDensity;

            // 防止字体系数动态改变
            application.registerComponentCallbacks(new ComponentCallbacks() {
                @Override
                public void onConfigurationChanged(Configuration newConfig) {
                    if (newConfig != null && newConfig.fontScale > 0) {
                        setBaseScaledDensity(application.getResources().getDisplayMetrics().scaledDensity);
                    }
                }

                @Override
                public void onLowMemory() {
                }
            });
        }


        // dp=px/density
        float targetDensity = width > 0
                ? (float) applicationDisplayMetrics.widthPixels / width
                : (float) applicationDisplayMetrics.widthPixels / 360;

        // Example: a screen 1080 px wide with width -1 gives 1080 / 360 = 3.0. With a system
        // density of 2.75 and a scaledDensity of 3.1625 (font scale 1.15), the scaled density
        // becomes 3.0 × 1.15 = 3.45, which keeps the user's font scale. densityDpi becomes (int)
        // (160 × 3.0) = 480.
        float targetScaledDensity = targetDensity * (baseScaledDensity / baseDensity);
        int targetDensityDpi = (int) (DEFAULT_DPI * targetDensity);

        /**
         * 第一步：更改Application的Density
         * 成对而且逻辑清晰的更改Application级别的density，三个变量需要同时变更
         */
        applicationDisplayMetrics.density = targetDensity;
        applicationDisplayMetrics.scaledDensity = targetScaledDensity;
        applicationDisplayMetrics.densityDpi = targetDensityDpi;

        /**
         * 第二步，更改Activity的Density，三个变量需要同时变更
         */
        final DisplayMetrics activityDisplayMetrics = activity.getResources()
                .getDisplayMetrics();
        // The activity's metrics are written as well, so the activity sees the same values even
        // where its Resources hold a separate DisplayMetrics object.
        activityDisplayMetrics.density = targetDensity;
        activityDisplayMetrics.scaledDensity = targetScaledDensity;
        activityDisplayMetrics.densityDpi = targetDensityDpi;
    }


    public static float setBaseScaledDensity(float baseScaledDensity) {
        ScreenAdapter.baseScaledDensity = baseScaledDensity;
        return baseScaledDensity;
    }
}
