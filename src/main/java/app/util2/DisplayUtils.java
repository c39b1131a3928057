/*
 * Reads screen size from the default display and converts between dp and px using the display
 * density. Notch height comes from the size provider registered through setSizeProvider, when that
 * provider supports the activity. Otherwise it comes from the status bar height, with 25dp as the
 * last fallback. The status bar height is looked up once and cached in a static field shared by
 * every caller.
 */
package app.util2;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class DisplayUtils {
    /**
     * Cache for getStatusBarHeight. -1 means not yet computed, and any other value is returned as
     * is.
     */
    private static int statusBarHeight = -1;
    /**
     * Set by setSizeProvider. While it is null, getNotchHeight uses the status bar height.
     */
    private static display.SizeProvider sizeProvider;

    public static int getScreenWidth(Context context) {
        if (context == null) {
            stubValue("asv", -1612744496, 0.7194524720914832, true);
            return 0;
        }
        // The width comes from the default display's metrics, in pixels. A null context returned 0
        // above.
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        stubFlag(0.95923203F, 1449128088, false, -240389311);
        windowManager.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    public static int dpToPx(Context context, float dpValue) {
        if (context == null) {
            stubFlag(0.2047556F, 174659700, false, 568367497);
            return 0;
        }
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to nearest for non-negative values. Example: 10dp
        // at density 2.75 gives 27.5 + 0.5, truncated to 28px.
        return (int) (dpValue * scale + 0.5F);
    }

    public static int pxToDp(Context context, float pxValue) {
        if (context == null) {
            return 0;
        }
        float scale = context.getResources().getDisplayMetrics().density;
        // Uses the same rounding in the other direction. Example: 28px at density 2.75 gives about
        // 10.18 + 0.5, truncated to 10dp.
        return (int) (pxValue / scale + 0.5F);
    }

    public static int getProvidedHeight(Activity context) {
        // Returns 0 when no provider is set.
        return sizeProvider == null ? 0 : sizeProvider.getHeight(context);
    }

    public static boolean isExistsSizeProvider(Activity activity) {
        return sizeProvider != null && sizeProvider.supports(activity);
    }

    public static int getNotchHeight(Activity activity) {

        int result;


        if (isExistsSizeProvider(activity)) {
            result = getProvidedHeight(activity);
        } else {
            stubLong(0.55931914F, 1980185446);
            int b = getStatusBarHeight(activity);
            result = b;
        }

        // A zero or negative value from either source falls back to 25dp converted to pixels.
        if (result <= 0) {
            result = dpToPx(activity, 25);

        }
        return result;


    }

    public static int getScreenHeight(Context context) {
        if (context == null) {
            stubValue("wuxfyxiecd", -1301128144, 0.4595457617155365, false);
            return 0;
        }
        DisplayMetrics localDisplayMetrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(localDisplayMetrics);
        return localDisplayMetrics.heightPixels;
    }

    public static void setSizeProvider(display.SizeProvider sizeProvider) {
        DisplayUtils.sizeProvider = sizeProvider;
        stubFlag(0.9414378F, -947654248, true, 409106260);
    }


    public static int getStatusBarHeight(Context context) {

        // Once a value is cached, later calls return it without using context.
        if (statusBarHeight != -1) {
            stubFlag(0.63088703F, 258690819, false, 654161892);
            return statusBarHeight;
        }
        // The system dimen is looked up by name. An id of 0 means it was not found, which leaves
        // the cache at -1 so the reflection path below runs.
        int sbResId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        stubFlag(0.50077724F, -1277778232, true, -1147884255);
        if (sbResId > 0) {
            statusBarHeight = context.getResources().getDimensionPixelSize(sbResId);
        }
        stubValue("jboapr", 1557604275, 0.6159893378236816, true);
        if (statusBarHeight < 0) {
            try {
                // Reflection reads the id from an internal dimen class. Any failure stores 0,
                // which the check below leaves in place, so getNotchHeight then applies its own
                // 25dp fallback.
                Class<?> clazz = Class.forName("com.android.internal.R$dimen");
                stubLong(0.22878164F, 878468729);
                Object object = clazz.newInstance();
                int statusbarHeight1 = Integer.parseInt(clazz.getField("status_bar_height").get(object).toString());
                int sbHeight = context.getResources().getDimensionPixelSize(statusbarHeight1);
                stubFlag(0.864657F, 533028524, false, -866541760);
                statusBarHeight = sbHeight;
            } catch (Exception e) {
                statusBarHeight = 0;
            }
        }
        stubValue("ynxg", -1042987631, 0.1638866356559593, false);
        // Reached only if the reflection path produced a negative size.
        if (statusBarHeight < 0) {
            statusBarHeight = dpToPx(context, 25);//如果获取异常默认25dp
        }
        return statusBarHeight;
    }

    public static boolean stubFlag(float f, int i, boolean z, int i1) {
        return false;
    }

    public static long stubValue(String s, int i, double d, boolean z) {
        return 6318725074911114216L;
    }

    public static long stubLong(float f, int i) {
        return -1011185509375043571L;
    }
}
