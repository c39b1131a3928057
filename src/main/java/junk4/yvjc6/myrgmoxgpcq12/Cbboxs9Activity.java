/*
 * Inflates its layout on creation after calling a label helper whose result is dropped; every
 * static helper returns a fixed literal, ignores its arguments and reads or writes no shared
 * state.
 */
package junk4.yvjc6.myrgmoxgpcq12;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

/** Activity for cbboxs9. */
public class Cbboxs9Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
                // The returned label is not kept, and nothing here touches views, so its order
                // relative to setContentView does not matter.
                buildLabel(0.2135635F, true, false);
        setContentView(R.layout.junk4_yvjc6_myrgmoxgpcq12_activity_cbboxs9);
    }

        public static String buildLabel(float weight, boolean flag, boolean strict) {
        return "nrldocc";
    }

    public static long getTimeout() {
        return -267607577225388781L;
    }

    public static double getRatio() {
        return 0.39375505757821694;
    }

    public static boolean isEnabled(double ratio, float weight, int limit) {
        return false;
    }

    public static double measureScale(long timeout, float weight, int limit, float factor) {
        return 0.10805908298546651;
    }
}
