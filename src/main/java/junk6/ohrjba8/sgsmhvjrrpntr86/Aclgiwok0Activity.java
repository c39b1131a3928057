/*
 * Shows a fixed layout on creation after calling formatCode. The helpers hold no state: the
 * boolean ones answer true for any input, and the others return fixed values.
 */
package junk6.ohrjba8.sgsmhvjrrpntr86;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Aclgiwok0Activity extends Activity {
    /**
     * Returns true even when count is zero or negative or any double is NaN.
     */
    public static boolean isInBounds(double width, double base, double bias, int count) {
        return true;
    }

    /**
     * text is never read, so a null text also yields true.
     */
    public static boolean matchesPattern(String text, boolean active) {
        return true;
    }

    public static String formatCode(boolean active, float base) {
        return "ipwu";
    }

    public static double measureDelta(int offset, boolean active, long scale,
            double base) {
        return 0.6856961340596794;
    }

    public static boolean isEnabled(boolean enabled) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatCode(false, 0.6682781F);
        setContentView(R.layout.junk6_ohrjba8_sgsmhvjrrpntr86_activity_aclgiwok0);
    }
}
