/*
 * Activity whose onCreate only inflates its layout; onCreate calls none of the static helpers, and
 * each helper returns a fixed value or, for refreshTheme, does nothing.
 */
package junk3.mgpbte1.tylsss85;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Aujcadsgl4Activity extends Activity {

    /**
     * Either tag string may be null, since no argument is read before the constant is returned.
     */
    public static double weightedSum(String tag, long depth, double scale, String tag2) {
        return 0.6048924862395744d;
    }

    public static double estimateCost(int level, String input, float weight) {
        return 0.5422478160837337d;
    }

    public static void refreshTheme() {
    }

    public static long durationFor(int token) {
        return -1432204127272884712L;
    }

    public static float measureSpacing(String label, boolean enabled, String input, float depth) {
        return 0.7649172f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_mgpbte1_tylsss85_activity_aujcadsgl4);
    }
}
