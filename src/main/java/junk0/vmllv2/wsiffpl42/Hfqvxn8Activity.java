/*
 * Displays one layout, then calls measureOffset and discards its result. The static helpers return
 * constants whatever their input, and reset does nothing, so they share no state.
 */
package junk0.vmllv2.wsiffpl42;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Hfqvxn8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_vmllv2_wsiffpl42_activity_hfqvxn8);
        // This runs after setContentView, but since its return value is ignored, the order has no
        // visible effect.
        measureOffset(true, 0.3568166532573712, true);
    }

    public static boolean isEnabled() {
        return false;
    }

    public static int resolveIndex(int value, boolean flag) {
        return -2096602528;
    }

    public static void reset() {
    }

    public static double computeRatio() {
        return 0.016146088258058966;
    }

    public static float measureOffset(boolean mode, double count, boolean threshold) {
        return 0.48829854F;
    }

}
