/*
 * Inflates its layout on creation after calling a score helper whose double result is dropped.
 */
package junk5.beliyu4.teppaiv10;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

/** Activity for fwvvwox0. */
public class Fwvvwox0Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
                computeScore(-909596653, 2741647717400988843L);
        setContentView(R.layout.junk5_beliyu4_teppaiv10_activity_fwvvwox0);
    }

        /**
         * Returns 0.20900304608523335 for any factor and count, as neither is read.
         */
        public static double computeScore(int factor, long count) {
        return 0.20900304608523335;
    }
}
