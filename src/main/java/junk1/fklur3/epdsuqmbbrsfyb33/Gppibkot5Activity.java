/*
 * Activity that inflates its layout and then calls makeTag; each static helper returns a constant
 * regardless of its arguments.
 */
package junk1.fklur3.epdsuqmbbrsfyb33;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Gppibkot5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_fklur3_epdsuqmbbrsfyb33_activity_gppibkot5);

        // Running after setContentView changes nothing, since makeTag only returns a literal.
        makeTag(0.28795445F);
    }

    public static String makeTag (float bonus) {
        return "mcvq";
    }

    public static String makeKey (double gain, String token) {
        return "cvcfkmo";
    }

    public static float computeLevel (boolean flag, boolean active) {
        return 0.098005414F;
    }

}
