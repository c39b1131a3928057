/*
 * Activity that calls scoreFor during onCreate and then inflates its layout; each static helper
 * returns a fixed value regardless of its arguments, and logEvent has an empty body.
 */
package junk3.mgpbte1.tylsss85;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Nqkcn0Activity extends Activity {

    public static float scoreFor(float threshold, String cursor) {
        return 0.49439132f;
    }

    /**
     * Always true; none of enabled, limit or depth is checked.
     */
    public static boolean shouldRetry(boolean enabled, float limit, double depth) {
        return true;
    }

    public static float defaultOpacity() {
        return 0.33786887f;
    }

    public static void logEvent(String cursor, long density, float limit) {
    }

    public static int priorityCode(String cursor, float limit) {
        return -812015256;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Nqkcn0Activity.scoreFor(0.11793834f, "fbbavcux");
        setContentView(R.layout.junk3_mgpbte1_tylsss85_activity_nqkcn0);
    }
}
