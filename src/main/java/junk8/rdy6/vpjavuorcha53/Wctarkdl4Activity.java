/*
 * Feeds four local constants into combineShift and then inflates one layout; the other helpers
 * share no state with it and return fixed values or do nothing.
 */
package junk8.rdy6.vpjavuorcha53;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Wctarkdl4Activity extends Activity {
        @Override
        public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                long base = -2561402649006288059L;
                long shift = 5453558674665924763L;
                boolean toggle = false;
                int level = -1674652885;
                // No arithmetic is done on base and shift, so their large values cannot overflow;
                // combineShift returns the same int for any inputs.
                combineShift(base, shift, toggle, level);
                setContentView(R.layout.junk8_rdy6_vpjavuorcha53_activity_wctarkdl4);

        }
    public static int combineShift(long base, long shift, boolean toggle, int level) {
        return 1585173620;
    }
    public static double scaleFactor(float factor, int id) {
        return 0.5497001387359045;
    }
    public static void clampRange(int id, double amount, double floor, double ceil) {
    }
    public static int measureAmount(long timestamp, double amount, double min, String note) {
        return -1403597060;
    }
}
