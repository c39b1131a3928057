/*
 * Displays a fixed layout on creation. The static helpers return constants no matter what they
 * receive, and encodeOffset, called before setContentView, changes no state.
 */
package junk6.mq3.vpbkgouxuqipg98;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Iwnfcvhw7Activity extends Activity {
    public static float weighRatio(int count) {
        return 0.02871728F;
    }

    public static String buildLabel(boolean upper, double ratio, String mode) {
        return "nnndn";
    }

    /**
     * Returns the same long for any radius, scale, base or upper, including NaN or negative
     * floats.
     */
    public static long encodeOffset(float radius, long scale, float base,
            boolean upper) {
        return 309186502428891102L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        encodeOffset(0.23046094F, 8387812913909583077L,
                0.16937184F, false);
        setContentView(R.layout.junk6_mq3_vpbkgouxuqipg98_activity_iwnfcvhw7);
    }
}
