/*
 * Sets its layout in onCreate after one call to scaleValue, whose float is dropped. All four
 * static helpers return constants, so their parameters never change what they give back.
 */
package junk5.houc0.nrfklqua7;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Pmxchrit1Activity extends Activity {

    /**
     * Returns the same float whatever delta and bias are.
     */
    public static float scaleValue(long delta, float bias) {
        return 0.24197328f;
    }

    public static double getWeight() {
        return 0.6420530423775268d;
    }

    public static int matchScore(float score, String tag) {
        return -1792537584;
    }

    public static boolean isMatch(float level, int seed, float ratio) {
        return false;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		scaleValue(-2164591494194356694L, 0.34713870f);
        setContentView(R.layout.junk5_houc0_nrfklqua7_activity_pmxchrit1);
    }
}
