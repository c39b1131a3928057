/*
 * Inflates a fixed layout on creation after calling sumWeights, which returns a constant
 * regardless of its label, flag, stamp and depth arguments.
 */
package junk6.mq3.vpbkgouxuqipg98;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Juwkxni0Activity extends Activity {
    public static int sumWeights(String label, boolean upper, long stamp,
            int depth) {
        return -1396208125;
    }

    /**
     * Returns one constant for any radius, mode or level, and mode is never read, so a null mode
     * gives the same result.
     */
    public static int countItems(double radius, String mode, int level) {
        return -1579236598;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sumWeights("fjnnb", true, 8802125212229726207L,
                1896958138);
        setContentView(R.layout.junk6_mq3_vpbkgouxuqipg98_activity_juwkxni0);
    }
}
