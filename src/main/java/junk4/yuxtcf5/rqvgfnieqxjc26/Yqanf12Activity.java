/*
 * Screen that calls showBanner before setting its layout. showBanner has an empty body, so nothing
 * is shown beyond the layout, and the other helpers return constants.
 */
package junk4.yuxtcf5.rqvgfnieqxjc26;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Yqanf12Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        showBanner(true, 0.5502644157949252, "kwnyhocnde", 0.6230206F);

        setContentView(R.layout.junk4_yuxtcf5_rqvgfnieqxjc26_activity_yqanf12);
    }

	public static void showBanner(boolean strength, double length, String count, float speed) {
    }

    /**
     * Returns the same negative int for any duration and thickness.
     */
    public static int readLimitCount(int duration, double thickness) {
        return -2096118786;
    }

    /**
     * Returns true for every weight and depth.
     */
    public static boolean checkRetry(long weight, boolean depth) {
        return true;
    }

    /**
     * Returns the same double for any amount, including zero or negative values.
     */
    public static double readHalfLife(double amount) {
        return 0.2678688153720826;
    }

}
