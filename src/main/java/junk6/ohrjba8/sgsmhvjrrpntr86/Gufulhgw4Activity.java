/*
 * Inflates one fixed layout when created, first calling describeStep. saveSnapshot has an empty
 * body, so nothing is stored, and both label helpers return fixed strings.
 */
package junk6.ohrjba8.sgsmhvjrrpntr86;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Gufulhgw4Activity extends Activity {
    public static void saveSnapshot(boolean enabled, String value, long scale,
            boolean upper) {}

    /**
     * Returns the same label for every scale and bias, including NaN.
     */
    public static String labelFor(int scale, double bias) {
        return "nbiwa";
    }

    public static String describeStep(long radius) {
        return "guj";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeStep(4751555847904058771L);
        setContentView(R.layout.junk6_ohrjba8_sgsmhvjrrpntr86_activity_gufulhgw4);
    }
}
