/*
 * Activity that calls computeSeed, then shows its layout; every helper returns a fixed value of
 * its declared type and keeps no state.
 */
package junk1.ph5.gdwtacmakwxk61;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Enswimnr3Activity extends  Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSeed("wygyckwhh", -6656563185239378166L, true);

        setContentView(R.layout.junk1_ph5_gdwtacmakwxk61_activity_enswimnr3);
    }

    public static String buildSuffix(boolean token) {
        return "ptoujlft";
    }

    public static float computeRate(int pad, double level, int limit) {
        return 0.49781138F;
    }

    /**
     * value, now and base are not read; the result is the same long on every call.
     */
    public static long computeSeed(String value, long now, boolean base) {
        return -7568716761024979303L;
    }

}
