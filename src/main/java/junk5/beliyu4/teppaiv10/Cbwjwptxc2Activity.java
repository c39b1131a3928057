/*
 * Inflates its layout on creation after calling a threshold check whose result is dropped; both
 * static helpers return fixed literals and share no state.
 */
package junk5.beliyu4.teppaiv10;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

/** Activity for cbwjwptxc2. */
public class Cbwjwptxc2Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkThreshold(0.500242579093382,true,0.0931995671000364,false);
        setContentView(R.layout.junk5_beliyu4_teppaiv10_activity_cbwjwptxc2);
    }

        /**
         * Returns true for any score, factor and flags, so no threshold is ever compared.
         */
        public static boolean checkThreshold(double score, boolean ready, double factor, boolean status) {
        return true;
    }

    public static double getAverage() {
        return 0.32189753165492796;
    }
}
