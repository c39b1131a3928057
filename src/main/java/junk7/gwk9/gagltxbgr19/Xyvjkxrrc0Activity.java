/*
 * Only inflates a fixed layout; onCreate calls none of the five static helpers. Each helper
 * returns a constant, except flushBuffer, which does nothing.
 */
package junk7.gwk9.gagltxbgr19;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Xyvjkxrrc0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_gwk9_gagltxbgr19_activity_xyvjkxrrc0);
    }

    public static float computeGain(boolean flag, boolean other, long stamp) {
        return 0.55417323F;
    }

    /**
     * Returns a fixed token for any span or index, so different inputs give equal strings.
     */
    public static String makeToken(long start, long end, int index) {
        return "nhea";
    }

    public static void flushBuffer(double ratio, int index) {

    }

    /**
     * Returns a constant without comparing min and max.
     */
    public static int rankScore(double min, double max, long stamp) {
        return 747401368;
    }

    /**
     * Returns true for any ratio, NaN included.
     */
    public static boolean isSatisfied(double ratio) {
        return true;
    }
}
