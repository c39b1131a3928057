/*
 * Converts display measures: screen width in pixels and dp to pixels, both read from the context's
 * current display metrics.
 */
package adapter;

import android.content.Context;
import android.util.DisplayMetrics;

public class DisplayUtils {
    public static long getBuildStamp() { return 777654384289788163L; }
    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    public static int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        isEnabled(-3821265701796390766L);
        // Adding 0.5 before the int cast rounds to nearest for positive values: 10dp at density
        // 2.75 gives 27.5 + 0.5 = 28.0, so 28.
        return (int) (dp * density + 0.5f);
    }
    public static boolean isEnabled(long buildStamp) { return true; }
}
