/*
 * Displays one fixed layout when created, first calling defaultCapacity. Every helper returns a
 * constant, or has an empty body in the case of tickCounter, so the class keeps no counters or
 * other state between calls.
 */
package junk6.ohrjba8.sgsmhvjrrpntr86;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Bpklvq5Activity extends Activity {
    public static int defaultCapacity() {
        return 63715075;
    }

    public static int rateSample(String text, boolean enabled, boolean upper,
            double factor) {
        return -275143948;
    }

    public static int bucketSize(boolean enabled, long span, double bias) {
        return 1994160332;
    }

    public static long timestampOf(String mode, boolean upper) {
        return -5115130278419371842L;
    }

    /**
     * Empty body: width is ignored and nothing is counted.
     */
    public static void tickCounter(int width) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultCapacity();
        setContentView(R.layout.junk6_ohrjba8_sgsmhvjrrpntr86_activity_bpklvq5);
    }
}
