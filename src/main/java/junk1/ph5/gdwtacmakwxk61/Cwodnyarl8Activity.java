/*
 * Activity that only inflates its layout on creation; its static helpers do nothing or return a
 * constant, and onCreate calls none of them.
 */
package junk1.ph5.gdwtacmakwxk61;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Cwodnyarl8Activity extends  Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_ph5_gdwtacmakwxk61_activity_cwodnyarl8);
    }

    /**
     * Empty body, so none of the four arguments has any effect.
     */
    public static void applyBounds(boolean _boolean, float mFloat, boolean _boolean1, float mFloat1) {
    }

    public static boolean isValid(String s, float v, String s1) {
        return false;
    }

    public static void updateState(boolean active) {
    }

    public static boolean testToken(long code, String token) {
        return false;
    }

    /**
     * Returns the same float for any weight, time or ratio.
     */
    public static float computeFactor(float weight, long time, double ratio) {
        return 0.027850866F;
    }
}
