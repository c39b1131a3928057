/*
 * Activity that sets its layout and then calls computeHeight, whose result depends on neither
 * argument.
 */
package junk1.ph5.gdwtacmakwxk61;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Gdiuyc7Activity extends  Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_ph5_gdwtacmakwxk61_activity_gdiuyc7);

        computeHeight(0.7691463F, -25830888);
    }

    /**
     * Returns one constant float on every call.
     */
    public static float computeHeight(float value, int code) {
        return 0.7162087F;
    }
}
