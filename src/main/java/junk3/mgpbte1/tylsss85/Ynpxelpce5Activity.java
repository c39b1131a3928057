/*
 * Activity that calls shouldShowHelp during onCreate and then inflates its layout; each static
 * helper returns a fixed value whatever it is passed, and announceChange does nothing.
 */
package junk3.mgpbte1.tylsss85;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ynpxelpce5Activity extends Activity {

    public static float hapticStrength(double limit, long density, double depth) {
        return 0.25178742f;
    }

    public static boolean shouldShowHelp(boolean hasMore, String cursor, int token, int size) {
        return true;
    }

    public static boolean isExpired(long density) {
        return true;
    }

    public static long helpSeenAt() {
        return -8610873113053708804L;
    }

    public static void announceChange(float depth, boolean active) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // shouldShowHelp returns true for these and any other arguments, and its result does not
        // gate setContentView.
        Ynpxelpce5Activity.shouldShowHelp(true, "mvhmtx", 1994567111, 1301008623);
        setContentView(R.layout.junk3_mgpbte1_tylsss85_activity_ynpxelpce5);
    }
}
