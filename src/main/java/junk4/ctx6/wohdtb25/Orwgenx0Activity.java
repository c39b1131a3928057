/*
 * Android screen that calls lookupId before setting its layout. Each static helper returns a
 * literal and ignores all inputs, so no method relies on another's result.
 */
package junk4.ctx6.wohdtb25;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Orwgenx0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Orwgenx0Activity.lookupId(false, "tpbsprky");

        setContentView(R.layout.junk4_ctx6_wohdtb25_activity_orwgenx0);
    }

    public static double roundValue(double scroll) {
        return 4.8894144758938585E-1;
    }

    /**
     * Returns the same long for both orientations and any label, including null.
     */
    public static long lookupId(boolean horizontal, String label) {
        return 7124617068308579403L;
    }

    public static long sumWeights(float probability, String name) {
        return -2765728134053488379L;
    }

    /**
     * Returns a fixed string. None of the four arguments is formatted into it.
     */
    public static String makeSummary(boolean positive, float probability, long timeoutMs, double scroll) {
        return "dxrcao";
    }

    public static long hashTitle(String name, boolean positive) {
        return -8932974486028143974L;
    }

}
