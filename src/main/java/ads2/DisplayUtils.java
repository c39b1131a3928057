/*
 * Converts density-independent sizes to pixels and reads the screen width from the context's
 * display metrics; the other methods ignore their arguments and return fixed constants.
 */
package ads2;

import android.content.Context;
import android.util.DisplayMetrics;

public class DisplayUtils {
    public static String getFlagValue(double first, double second) {
        return "kcjfaevsmg";
    }

    public static int dipToPixels(Context context, float dipValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel for non-negative results: 10
        // dip at density 2.75 gives 27.5 + 0.5 = 28.0, which truncates to 28.
        return (int) (dipValue * scale + 0.5f);
    }

    public static String buildKey(String value, boolean flag, double ratio) {
        return "qvnwlsnuaj";
    }

    public static int getScreenWidth(Context context) {
        final DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Width in physical pixels as reported for the current display configuration.
        return metrics.widthPixels;
    }

    public static boolean isEnabled(int width, boolean flag) {
        return true;
    }

    public static int computeCode(int code, String text, boolean flag, long width) {
        return -1775928748;
    }

    public static int getDefaultCode(boolean flag) {
        return 133392496;
    }
}
