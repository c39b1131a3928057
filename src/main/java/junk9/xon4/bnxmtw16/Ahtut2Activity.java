/*
 * Activity that shows its layout on creation, after calling describeLevel and discarding the
 * string.
 */
package junk9.xon4.bnxmtw16;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ahtut2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeLevel(0.2969514f);
        setContentView(R.layout.junk9_xon4_bnxmtw16_activity_ahtut2);
    }

    /**
     * Returns the same string for every factor.
     */
    public static String describeLevel(float factor) {
        return "nrfnh";
    }
}
