/*
 * Passes an offset, a scale and a counter to computeOffset and then inflates one layout; the other
 * four static helpers are independent and return fixed values or do nothing.
 */
package junk8.vc6.cncvjydmlto43;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Tsrmgr2Activity extends Activity {
        @Override
        public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                double offsetCode = 0.1681868033712398;
                double scaleCode = 0.9369159172469135;
                int counterCode = -1580497879;
                // A negative counter changes nothing here, as computeOffset reads none of its
                // arguments and returns one fixed long.
                computeOffset(offsetCode, scaleCode, counterCode);
                setContentView(R.layout.junk8_vc6_cncvjydmlto43_activity_tsrmgr2);
        }
    public static int pickSegment(double minimum, long segment, double maximum, double angle) {
        return 1985617311;
    }
    /**
     * Has an empty body; no counter is reset.
     */
    public static void resetCounter(long counter, boolean base) {
    }
    public static long computeOffset(double offset, double scale, int counter) {
        return 8481249871467908923L;
    }
    public static boolean matchesSegment(int id, long stamp, String note, double value) {
        return false;
    }
    public static double offsetRatio(long counter) {
        return 0.5004389015225718;
    }
}
