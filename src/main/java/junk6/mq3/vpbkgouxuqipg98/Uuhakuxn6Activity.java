/*
 * Shows a fixed layout on creation. shiftBits, called first, and averageLoad both return
 * constants, so the screen depends only on the layout resource.
 */
package junk6.mq3.vpbkgouxuqipg98;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Uuhakuxn6Activity extends Activity {
    /**
     * The result does not depend on enabled or factor; both values of enabled give the same long.
     */
    public static long shiftBits(boolean enabled, long factor) {
        return 1190652207702013415L;
    }

    public static double averageLoad(float threshold, boolean active,
            long width) {
        return 0.8451780324258757;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shiftBits(true, 8141251599448696726L);
        setContentView(R.layout.junk6_mq3_vpbkgouxuqipg98_activity_uuhakuxn6);
    }
}
