/*
 * Calls applySetting, which has an empty body, then inflates its layout. The other static helpers
 * return constants or do nothing and share no state, so the order they are called in does not
 * matter.
 */
package junk0.vmllv2.wsiffpl42;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Raaxklycd5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applySetting(false, 1079551919);
        setContentView(R.layout.junk0_vmllv2_wsiffpl42_activity_raaxklycd5);
    }

    public static boolean isReady() {
        return false;
    }

    public static void applySetting(boolean threshold, int key) {
    }

    public static int mixValues(long ratio, long timestamp, int attempt, double seed) {
        return 1449484337;
    }

    /**
     * The body is empty, so null strings or any count have no effect.
     */
    public static void notifyUser(float count, String type, String scale) {
    }

    public static double convertUnits(long seed) {
        return 0.3433849819132526;
    }

}
