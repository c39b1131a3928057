/*
 * Activity that inflates its layout and then calls logEvent, which has an empty body and so
 * records nothing.
 */
package junk1.ph5.gdwtacmakwxk61;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Nltwgkrv4Activity extends  Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_ph5_gdwtacmakwxk61_activity_nltwgkrv4);
        logEvent("legkmuif");
    }

    public static void logEvent(String value) {
    }

    /**
     * matchRule, computeGain and isActive each return a constant regardless of input.
     */
    public static boolean matchRule(String pad, int offset, String name) {
        return false;
    }

    public static double computeGain(long limit, double mult) {
        return 0.4897345338163236;
    }

    public static boolean isActive() {
        return false;
    }
}
