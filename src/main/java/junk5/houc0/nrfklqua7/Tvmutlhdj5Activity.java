/*
 * Calls getBuildNumber and discards the long it returns before setting its content view. Both
 * static helpers return constants that do not depend on their arguments.
 */
package junk5.houc0.nrfklqua7;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Tvmutlhdj5Activity extends Activity {

    /**
     * Returns one fixed long without reading threshold, limit, flag or base.
     */
    public static long getBuildNumber(double threshold, int limit, boolean flag, long base) {
        return -2526324481136186500L;
    }

    public static double getVersionScore(float code, String name, String prefix, double offset) {
        return 0.2776123026586431d;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		getBuildNumber(0.4202112332313107d, -877629440, true, 9215090755924596692L);
        setContentView(R.layout.junk5_houc0_nrfklqua7_activity_tvmutlhdj5);
    }
}
