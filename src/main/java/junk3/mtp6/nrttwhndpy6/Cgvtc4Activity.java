/*
 * Creates a screen that inflates one layout resource and then calls a helper whose result is
 * dropped.
 */
package junk3.mtp6.nrttwhndpy6;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Cgvtc4Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_mtp6_nrttwhndpy6_activity_cgvtc4);
computeKey(0.5865856F, "tnprytjyee", false);
    }

    /**
     * Ignores all three arguments and returns one fixed long.
     */
    public static long computeKey(float ratio, java.lang.String label, boolean enabled) {
        return -8063052294985277870L;
    }
}
