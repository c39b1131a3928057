/*
 * Screen that runs super.onCreate, calls an empty static helper, and then sets its layout. The
 * other static helpers ignore their arguments, return fixed values and share no state.
 */
package junk4.utqp7.uqgucxdyhj14;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Apfmejwlu1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // applyRatio has an empty body, so this call leaves the screen unchanged before
        // setContentView.
        applyRatio(0.37779122268405785, false);

        setContentView(R.layout.junk4_utqp7_uqgucxdyhj14_activity_apfmejwlu1);
    }

	public static long readSeed() {
        return -6475741291939323469L;
    }

    public static void applyRatio(double adjustment, boolean clamp) {
    }

    public static long readOffset() {
        return -6748935403468691823L;
    }

    public static int computeScore(double base, float modifier) {
        return 1349991599;
    }

    public static void scheduleDelay(long targetTime) {
    }
}
