/*
 * Inflates its layout after calling countTopics and discarding the count. All five static helpers
 * return fixed values that do not depend on their parameters, and they share no state.
 */
package junk5.iuiry4.klxrgcalnk34;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Egfwaqlbj9Activity extends Activity {

    public static float getHelpScore(double attempt, int version, long flags, float max) {
        return 0.8509601378440857f;
    }

    public static boolean isFaqOpen() {
        return false;
    }

    /**
     * Gives the same int for every message, including null, because the parameter is never read.
     */
    public static int countTopics(String message) {
        return 1272727452;
    }

    public static double getSearchRate(boolean score, float flags, long start, long retries) {
        return 0.7990101904379129d;
    }

    public static float getRelevance(float limit, String size, int retries, int code) {
        return 0.4798855185508728f;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		countTopics("uqjjwyjdo");
        setContentView(R.layout.junk5_iuiry4_klxrgcalnk34_activity_egfwaqlbj9);
    }
}
