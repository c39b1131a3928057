/*
 * Displays one fixed layout when created, after a call to blendScores. All five static helpers
 * return constants without reading their arguments, so repeated calls, including those to
 * sampleNoise, always give identical results.
 */
package junk6.ohrjba8.sgsmhvjrrpntr86;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Nwcbmamcn11Activity extends Activity {
    public static double normalizeLevel(boolean upper) {
        return 0.6493368408084894;
    }

    public static long mapToTicks(double total) {
        return -610663827775719963L;
    }

    public static float sampleNoise() {
        return 0.8733728F;
    }

    public static long expandSpan(int level) {
        return 1247115862901940095L;
    }

    /**
     * label and value are never read, so null strings give the same result.
     */
    public static double blendScores(String label, String value) {
        return 0.44394219079163366;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blendScores("xrqnqj", "mwc");
        setContentView(R.layout.junk6_ohrjba8_sgsmhvjrrpntr86_activity_nwcbmamcn11);
    }
}
