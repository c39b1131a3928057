/*
 * Activity that calls makeName, a constant-returning helper with no side effects, then shows its
 * layout.
 */
package junk1.fklur3.epdsuqmbbrsfyb33;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Oevrso4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        makeName();

        setContentView(R.layout.junk1_fklur3_epdsuqmbbrsfyb33_activity_oevrso4);
    }

    /**
     * Gives the same literal on every call.
     */
    public static String makeName () {
        return "sfromodrsg";
    }

}
