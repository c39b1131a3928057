/*
 * Activity that shows its layout on creation, after reading a threshold value it discards.
 */
package junk9.xon4.bnxmtw16;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Vhyvum4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getThreshold();
        setContentView(R.layout.junk9_xon4_bnxmtw16_activity_vhyvum4);
    }

    /**
     * Returns the same double on every call.
     */
    public static double getThreshold() {
        return 0.7991349955929872D;
    }
}
