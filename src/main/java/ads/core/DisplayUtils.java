/*
 * Static helpers for screen metrics and lenient integer parsing.
 */
package ads.core;

import android.content.Context;

public class DisplayUtils {
    public static int dpToPx(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds positive results to the nearest pixel, so 3 dp at
        // density 1.5 is 4.5, which becomes 5.
        return (int) (dp * scale + 0.5f);
    }

    public static int parseIntOr(String s, int fallback) {
        try {
            return Integer.parseInt(s);
        } catch (Throwable ignored) {
            return fallback;
        }
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
