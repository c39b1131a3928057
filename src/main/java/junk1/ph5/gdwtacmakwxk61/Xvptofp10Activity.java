/*
 * Activity that calls computeAverage before setting its layout; all three helpers return constants
 * and keep no state.
 */
package junk1.ph5.gdwtacmakwxk61;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Xvptofp10Activity extends  Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeAverage(0.15826946F, false);

        setContentView(R.layout.junk1_ph5_gdwtacmakwxk61_activity_xvptofp10);
    }

    /**
     * rate and limit are not read, so every call yields the same double.
     */
    public static double computeAverage(float rate, boolean limit) {
        return 0.4433724529554608;
    }

    public static long computeDuration() {
        return -3529095650127356185L;
    }

    public static boolean isRunning() {
        return false;
    }

}
