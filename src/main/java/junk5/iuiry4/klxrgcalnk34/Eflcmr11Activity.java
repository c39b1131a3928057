/*
 * Calls logOrder before setting its content view. logOrder's body is empty and the other helpers
 * return constants, so onCreate in effect only inflates the layout.
 */
package junk5.iuiry4.klxrgcalnk34;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Eflcmr11Activity extends Activity {

    public static void logOrder(String cost, boolean count, double level) {
    }

    public static int countItems(long version) {
        return 1306484925;
    }

    /**
     * Returns true for any attempt, flags or retries.
     */
    public static boolean isExpressOrder(float attempt, String flags, double retries) {
        return true;
    }

    public static float getOrderWeight() {
        return 0.26288313f;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		logOrder("lvjgg", false, 0.7189476148428943d);
        setContentView(R.layout.junk5_iuiry4_klxrgcalnk34_activity_eflcmr11);
    }
}
