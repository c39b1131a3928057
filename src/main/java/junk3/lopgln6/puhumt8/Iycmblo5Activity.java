/*
 * Activity that calls formatLabel once during onCreate and then inflates its layout; the static
 * helpers ignore their arguments and return fixed values, and applyOptions does nothing.
 */
package junk3.lopgln6.puhumt8;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Iycmblo5Activity extends Activity {

    public static long lastTimestamp() {
        return -5057854086839949363L;
    }

    public static String formatLabel(int flags, double ratio) {
        return "lljlwy";
    }

    public static long elapsedMillis(double ratio, String input, long seed, boolean trace) {
        return -5738436180392174349L;
    }

    public static void applyOptions(int flags, long elapsed, int count, boolean trace) {
    }

    public static boolean isVisible() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // formatLabel returns the same fixed string for any flags and ratio; the result is not
        // stored, so the layout does not depend on it.
        Iycmblo5Activity.formatLabel(-136395427, 0.014297371103421441d);
        setContentView(R.layout.junk3_lopgln6_puhumt8_activity_iycmblo5);
    }
}
