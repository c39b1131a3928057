/*
 * Inflates one fixed layout when created, first calling deriveKey, which returns a constant long
 * independent of its four arguments.
 */
package junk6.mq3.vpbkgouxuqipg98;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Vohmccb8Activity extends Activity {
    public static long deriveKey(boolean enabled, int limit, double total,
            float bias) {
        return 5426296557732906045L;
    }

    /**
     * Returns one positive int for any bias, so the result does not vary with the input.
     */
    public static int clampIndex(float bias) {
        return 1304040531;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveKey(true, 601545877, 0.7220635692728808,
                0.07388806F);
        setContentView(R.layout.junk6_mq3_vpbkgouxuqipg98_activity_vohmccb8);
    }
}
