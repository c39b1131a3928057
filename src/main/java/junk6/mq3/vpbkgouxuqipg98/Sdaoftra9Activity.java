/*
 * Inflates a fixed layout after calling logEvent, whose empty body makes that call a no-op. The
 * other helpers return constants for any input.
 */
package junk6.mq3.vpbkgouxuqipg98;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Sdaoftra9Activity extends Activity {
    public static int rankLevel(float base) {
        return 1687611430;
    }

    /**
     * Returns true for every seed, threshold, flag and base, NaN included.
     */
    public static boolean validateRange(long seed, float threshold,
            boolean active, float base) {
        return true;
    }

    public static void logEvent(long radius, int level, int index, int offset) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logEvent(-4389046341551127331L, -854095456, -1011982197, 1879699535);
        setContentView(R.layout.junk6_mq3_vpbkgouxuqipg98_activity_sdaoftra9);
    }
}
