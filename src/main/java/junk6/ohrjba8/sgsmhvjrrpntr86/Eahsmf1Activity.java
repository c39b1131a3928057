/*
 * Shows a fixed layout when created, then calls startTimer. startTimer has an empty body, so its
 * place after setContentView has no effect. The other helpers return constant booleans and a
 * constant double.
 */
package junk6.ohrjba8.sgsmhvjrrpntr86;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Eahsmf1Activity extends Activity {
    public static void startTimer() {}

    public static double computeWeight(float base) {
        return 0.2509169607929326;
    }

    public static boolean isMatch(long span, int offset, boolean active,
            String mode) {
        return false;
    }

    /**
     * Reports true on every call, independent of any state.
     */
    public static boolean hasPending() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_ohrjba8_sgsmhvjrrpntr86_activity_eahsmf1);
        startTimer();
    }
}
