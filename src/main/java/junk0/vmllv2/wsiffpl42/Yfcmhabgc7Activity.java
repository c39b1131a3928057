/*
 * onCreate only inflates its layout and calls none of the static helpers. Those helpers return
 * fixed booleans and numbers and hold no state.
 */
package junk0.vmllv2.wsiffpl42;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Yfcmhabgc7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_vmllv2_wsiffpl42_activity_yfcmhabgc7);
    }

    public static boolean isActive() {
        return true;
    }

    public static int countItems() {
        return 1383870509;
    }

    /**
     * Returns false for every score, including NaN, so no threshold is ever reported as met.
     */
    public static boolean isThresholdMet(float score) {
        return false;
    }

    public static double measureLoad(boolean mode, double weight, boolean region, String radius) {
        return 0.7549346944100096;
    }

    public static long makeSeed(boolean cache, double backoff, int refresh) {
        return 7181697298054859907L;
    }

}
