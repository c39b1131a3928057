/*
 * Activity that calls loadCode, then sets its layout; scaleValue and measureSpan return fixed
 * floats whatever their inputs.
 */
package junk1.fklur3.epdsuqmbbrsfyb33;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Kxlsyn1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadCode();

        setContentView(R.layout.junk1_fklur3_epdsuqmbbrsfyb33_activity_kxlsyn1);
    }

    /**
     * Returns the same int on every call.
     */
    public static int loadCode () {
        return 307080760;
    }

    public static float scaleValue (String label) {
        return 0.14972705F;
    }

    public static float measureSpan (double ratio, double gain, double limit) {
        return 0.8370884F;
    }

}
