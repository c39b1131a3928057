/*
 * Screen that calls buildRoute with fixed inputs before setting its layout. buildRoute and the
 * three other helpers each return a constant and read no parameters, so neither the endpoint nor
 * the code passed here shapes any result.
 */
package junk4.yuxtcf5.rqvgfnieqxjc26;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Owybmmjfa7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The returned long is dropped and the call has no side effects, so placing it before
        // setContentView changes nothing.
        buildRoute(0.3873500587818569, "wlotaterhd", "tntfkcegxo", -1379801658);

        setContentView(R.layout.junk4_yuxtcf5_rqvgfnieqxjc26_activity_owybmmjfa7);
    }

	public static double scoreSample(int base, float key, boolean effect, int count) {
        return 0.6643801445177956;
    }

    public static long buildRoute(double tolerance, String endpoint, String total, int code) {
        return -4304284760291772200L;
    }

    /**
     * Returns the same int for any value, key, factor and remaining.
     */
    public static int pickLevel(boolean value, boolean key, double factor, int remaining) {
        return 472108241;
    }

    /**
     * Returns the same double for any curve and depth.
     */
    public static double measureLoad(boolean curve, int depth) {
        return 0.6635091713059014;
    }

}
