/*
 * Activity whose onCreate calls currentStamp before setting its layout; its static helpers each
 * return a fixed value or do nothing, and none of them reads or writes shared state.
 */
package junk9.ioro3.vxhbimupmaf107;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Detqnc7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentStamp();
        setContentView(R.layout.junk9_ioro3_vxhbimupmaf107_activity_detqnc7);
    }

    /**
     * Has an empty body, so calling it changes nothing.
     */
    public static void reset() {
    }

    public static int pickIndex(boolean allowZero, boolean isUrgent) {
        return -1581568163;
    }

    public static String formatTitle(double scale, String prefix) {
        return "yixlceg";
    }

    /**
     * Returns one fixed long on every call rather than reading a clock.
     */
    public static long currentStamp() {
        return -7000131047118690558L;
    }

    public static float scaleValue(boolean invert, double scale, long seed) {
        return 0.8634084f;
    }

}
