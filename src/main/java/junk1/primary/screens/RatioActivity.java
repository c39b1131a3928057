/*
 * Activity that calls computeRatio before setting its layout and keeps no result. Its static
 * helpers return constants or, for reset, do nothing.
 */
package junk1.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class RatioActivity extends Activity {
    public static long getDelay() {
        return (-1025336035521614374L);
    }

    /**
     * Neither r nor l is read, so an l of zero causes no division error; the result is always the
     * same double.
     */
    public static double computeRatio(long r, long l) {
        return 0.5832850101634284;
    }

    /**
     * Empty body; calling it changes nothing.
     */
    public static void reset(int a, boolean s, double b) {
    }

    public static boolean isReady(double v, float x, boolean m, long y) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRatio(8040231539479163636L, -1044913086068965915L);
        setContentView(R.layout.junk1_bvapq1_ynqmqoqulmwrka101_activity_evxrjpsu1);
    }
}
