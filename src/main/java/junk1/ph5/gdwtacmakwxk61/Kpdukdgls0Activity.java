/*
 * Activity that calls prepareData and then sets its layout; prepareData and adjustLayout are
 * empty, and the remaining helpers return constants.
 */
package junk1.ph5.gdwtacmakwxk61;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Kpdukdgls0Activity extends  Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        prepareData();

        setContentView(R.layout.junk1_ph5_gdwtacmakwxk61_activity_kpdukdgls0);
    }

    /**
     * A negative constant, the same on every call and independent of any state.
     */
    public static int computeTimeout() {
        return -1154860695;
    }

    public static boolean isEnabled() {
        return false;
    }

    public static void adjustLayout(float priority, double level, float flag, float threshold) {
    }

    public static void prepareData() {

    }
}
