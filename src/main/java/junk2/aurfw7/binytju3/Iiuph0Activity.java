/*
 * Calls isReady and then inflates this activity's layout. The static checks checkId, isReady and
 * accepts all return true unconditionally, while scoreFor and idFor return one fixed double and
 * one fixed long.
 */
package junk2.aurfw7.binytju3;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Iiuph0Activity extends Activity {
    public static boolean checkId(long j) {
        return true;
    }

    public static boolean isReady() {
        return true;
    }

    public static double scoreFor(float f, String str, boolean z) {
        return 0.32124072558172256d;
    }

    /**
     * Returns true for every id and amount, including negative values and NaN.
     */
    public static boolean accepts(long j, double d) {
        return true;
    }

    public static long idFor(int i) {
        return 6006916503336198008L;
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady();
        setContentView(R.layout.junk2_aurfw7_binytju3_activity_iiuph0);
    }
}
