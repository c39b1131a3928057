/*
 * Creates a screen that calls scoreMetric before inflating its layout and discards the score. All
 * three helpers return fixed numbers that do not depend on their arguments.
 */
package junk3.mtp6.nrttwhndpy6;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ttsevhewy10Activity extends Activity {


    public static int scoreMetric(double amount, float weight) {
        return -606222220;
    }

    public static double averageWeight(int count, boolean first, boolean second) {
        return 0.40559815305100233;
    }

    /**
     * Returns the same int for any level, including NaN or infinite input.
     */
    public static int clampLevel(float level) {
        return 379011429;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
scoreMetric(0.8324473162779723, 0.032467484F);
        setContentView(R.layout.junk3_mtp6_nrttwhndpy6_activity_ttsevhewy10);
    }
}
