/*
 * Activity that calls runSetup before inflating its layout; runSetup has an empty body and the
 * other helpers return constants.
 */
package junk1.ph5.gdwtacmakwxk61;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ihrak6Activity extends  Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        runSetup(0.45112095114047446, "mvho");

        setContentView(R.layout.junk1_ph5_gdwtacmakwxk61_activity_ihrak6);
    }

    /**
     * Returns true whatever limit and size are.
     */
    public static boolean isReady(boolean limit, int size) {
        return true;
    }

    public static float computeAlpha(int index) {
        return 0.20463955F;
    }

    public static String buildHint() {
        return "rcblw";
    }

    /**
     * Does nothing with bias or value.
     */
    public static void runSetup(double bias, String value) {
    }
}
