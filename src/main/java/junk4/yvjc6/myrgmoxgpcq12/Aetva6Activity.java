/*
 * Shows a fixed layout on creation after calling an empty static helper; the other static helper
 * returns one fixed code, and nothing is shared.
 */
package junk4.yvjc6.myrgmoxgpcq12;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

/** Activity for aetva6. */
public class Aetva6Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
                applyDefaults(-1211081932, false, 0.8460120016845629, 7079819039101983514L);
        setContentView(R.layout.junk4_yvjc6_myrgmoxgpcq12_activity_aetva6);
    }

        /**
         * Returns -851420399 for every name, null included, since the argument is never read.
         */
        public static int computeCode(String name) {
        return -851420399;
    }

    public static void applyDefaults(int limit, boolean strict, double ratio, long seed) {
    }
}
