/*
 * Activity that, on creation, calls one static helper and then inflates its own layout; the
 * helpers return fixed values and share no state.
 */
package junk1.fklur3.epdsuqmbbrsfyb33;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ddgkuv2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // makeLabel ignores its argument and has no side effects, so this call does not change the
        // screen.
        makeLabel(0.7480405710239446);

        setContentView(R.layout.junk1_fklur3_epdsuqmbbrsfyb33_activity_ddgkuv2);
    }

    public static String makeLabel (double offset) {
        return "aeihyvwpg";
    }

    public static float computeRatio (boolean flag, boolean active) {
        return 0.8655777F;
    }

    public static float computeWeight () {
        return 0.93127173F;
    }

    public static boolean isMatch (int code, int limit) {
        return false;
    }

    public static double computeOffset () {
        return 0.24218398431045873;
    }

}
