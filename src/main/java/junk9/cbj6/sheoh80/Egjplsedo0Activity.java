/*
 * Sets its own layout on creation and then calls convertUnits. Each helper returns a fixed value,
 * ignoring every argument, so results do not depend on delta, offset or text.
 */
package junk9.cbj6.sheoh80;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Egjplsedo0Activity extends Activity {

    public static long readStep() {
        return 1581863861664982122L;
    }

    /**
     * The delta is not read, so negative or extreme longs give the same double.
     */
    public static double convertUnits(long delta) {
        return 0.46384958647994257;
    }

    public static int countItems(boolean flag, float offset) {
        return 1293370869;
    }

    /**
     * A null string is fine; the cost is constant whatever delta, threshold or text is given.
     */
    public static double computeCost(long delta, double threshold, String a) {
        return 0.6437791900536284;
    }

    public static float blendValues(double ratio, float offset, float limit, long delta) {
        return 0.75413465F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_cbj6_sheoh80_activity_egjplsedo0);
        // Called after the layout is inflated; it has no effect on the view.
        convertUnits(-11846836934397530L);
    }

}
