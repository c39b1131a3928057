/*
 * Activity that calls buildMessage and then sets its layout; resetState is empty and the other
 * helpers return constants whatever their inputs.
 */
package junk1.ph5.gdwtacmakwxk61;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Dilvyftq1Activity extends  Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The call reads none of its arguments and touches no state, so its order relative to
        // setContentView does not matter.
        buildMessage(-4056215522296531488L, "fwp", "xrtisur");

        setContentView(R.layout.junk1_ph5_gdwtacmakwxk61_activity_dilvyftq1);
    }

    public static void resetState() {
    }

    public static float computeMargin(boolean base, float ratio) {
        return 0.7400108F;
    }

    public static String buildMessage(long weight, String id, String level) {
        return "frihv";
    }

    public static float computeDelta(double tick, long limit, double ratio, double weight) {
        return 0.275204F;
    }
}
