/*
 * Inflates one fixed layout on creation. deriveOffset, called first, returns a constant negative
 * long for any label, flags and factor and touches no state.
 */
package junk6.ohrjba8.sgsmhvjrrpntr86;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ugsqnl2Activity extends Activity {
    public static long deriveOffset(String label, boolean enabled, float factor,
            boolean upper) {
        return -2256985021168477023L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveOffset("fqxjo", true, 0.22785819F, false);
        setContentView(R.layout.junk6_ohrjba8_sgsmhvjrrpntr86_activity_ugsqnl2);
    }
}
