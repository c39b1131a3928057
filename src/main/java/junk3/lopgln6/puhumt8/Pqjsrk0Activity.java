/*
 * Activity that calls offsetFor during onCreate and then inflates its layout; both static helpers
 * ignore their arguments and return fixed values.
 */
package junk3.lopgln6.puhumt8;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Pqjsrk0Activity extends Activity {

    public static double scaleValue(double ratio, int level) {
        return 0.795769834936245d;
    }

    public static float offsetFor(int level) {
        return 0.96408254f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The level passed here has no effect on the returned 0.96408254f.
        Pqjsrk0Activity.offsetFor(-1605325434);
        setContentView(R.layout.junk3_lopgln6_puhumt8_activity_pqjsrk0);
    }
}
