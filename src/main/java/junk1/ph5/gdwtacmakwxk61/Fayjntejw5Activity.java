/*
 * Activity that inflates its layout and does nothing else on creation.
 */
package junk1.ph5.gdwtacmakwxk61;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Fayjntejw5Activity extends  Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_ph5_gdwtacmakwxk61_activity_fayjntejw5);
    }

    /**
     * Both helpers here return a fixed float; none of their parameters affect the result.
     */
    public static float computeBlend(int base, float gain, int pad, boolean token) {
        return 0.45672834F;
    }

    public static float computeSpread(double pad, long seed, double rate) {
        return 0.71533906F;
    }
}
