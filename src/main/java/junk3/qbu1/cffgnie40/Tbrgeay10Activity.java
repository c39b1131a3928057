/*
 * Creates a screen that inflates its layout and then calls combineFlags on two fixed ints,
 * discarding the result. The other helpers return constants, and onCreate calls none of them.
 */
package junk3.qbu1.cffgnie40;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Tbrgeay10Activity extends Activity {


    public static float pickWeight(int count, long start, long end, java.lang.String label) {
        return 0.9195677F;
    }

    /**
     * Does not merge the two flag words; it returns one fixed int for any pair.
     */
    public static int combineFlags(int first, int second) {
        return -1572974075;
    }

    public static long accumulateTotal(float first, double amount, long stamp, float second) {
        return -209914651518419710L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_qbu1_cffgnie40_activity_tbrgeay10);
combineFlags(813951490, 656753605);
    }

    public static java.lang.String makeSummary(long stamp, float ratio) {
        return "ukegbg";
    }
}
