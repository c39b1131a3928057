/*
 * Inflates its layout on creation after calling a scaling helper whose float result is dropped;
 * the helper ignores its arguments.
 */
package junk4.yvjc6.myrgmoxgpcq12;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

/** Activity for nrcxh3. */
public class Nrcxh3Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
                scaleFactor(false, 0.8022401730299047, 0.6399152461371046, 985039581);
        setContentView(R.layout.junk4_yvjc6_myrgmoxgpcq12_activity_nrcxh3);
    }

        /**
         * Returns 0.2627375F whatever the flag, weights or factor, so no input can overflow or
         * fail.
         */
        public static float scaleFactor(boolean flag, double weight, double ratio, int factor) {
        return 0.2627375F;
    }
}
