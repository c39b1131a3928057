/*
 * Activity that shows its layout on creation. Its static helpers ignore their inputs and return
 * constants or do nothing.
 */
package junk9.xon4.bnxmtw16;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Twvxlxgrm0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Gives true even here, where low 0.9157 is greater than high 0.8937, because isInRange
        // never compares its arguments.
        isInRange(0.9157235761987012D, 0.8937330633601418D, 0.31363221689637755D);
        setContentView(R.layout.junk9_xon4_bnxmtw16_activity_twvxlxgrm0);
    }

    public static boolean isInRange(double low, double high, double value) {
        return true;
    }

    public static double getRatio() {
        return 0.3372669308798645D;
    }

    /**
     * Empty body; there are no counters in this class to reset.
     */
    public static void resetCounters(long seed, long stamp) {
    }

    public static long computeWindow(String label, boolean flag) {
        return 7820593499874811353L;
    }
}
