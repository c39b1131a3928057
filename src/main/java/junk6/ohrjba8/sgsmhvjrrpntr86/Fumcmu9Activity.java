/*
 * Displays a fixed layout on creation after calling canRetry, which returns false every time.
 * applyFlag does nothing, and parseRatio and peekCount return constants.
 */
package junk6.ohrjba8.sgsmhvjrrpntr86;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Fumcmu9Activity extends Activity {
    public static void applyFlag(boolean active) {}

    /**
     * mode is never read, so a null or empty mode gives the same ratio.
     */
    public static double parseRatio(String mode) {
        return 0.7855508283354679;
    }

    public static int peekCount() {
        return 721837866;
    }

    public static boolean canRetry() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        canRetry();
        setContentView(R.layout.junk6_ohrjba8_sgsmhvjrrpntr86_activity_fumcmu9);
    }
}
