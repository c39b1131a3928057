/*
 * Inflates its layout on creation after calling an id helper whose long result is dropped; all
 * three static helpers return fixed literals and share no state.
 */
package junk4.yvjc6.myrgmoxgpcq12;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

/** Activity for oxqqfykd0. */
public class Oxqqfykd0Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nextId(0.7771698F,-31057363,1414486179);
        setContentView(R.layout.junk4_yvjc6_myrgmoxgpcq12_activity_oxqqfykd0);
    }

        /**
         * Returns 8756052742265163110L on each call, so repeated calls give the same value, not a
         * sequence.
         */
        public static long nextId(float first, int second, int third) {
        return 8756052742265163110L;
    }

    public static double getAlpha(int index) {
        return 0.6714695975049491;
    }

    public static float readLevel(float ratio, long seed) {
        return 0.9605037F;
    }
}
