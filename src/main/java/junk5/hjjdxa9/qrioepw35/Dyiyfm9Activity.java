/*
 * On creation, calls mixSeed with a fixed timeout and total and ignores the long it returns, then
 * inflates the layout; each helper returns a constant.
 */
package junk5.hjjdxa9.qrioepw35;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Dyiyfm9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixSeed(7330534773551277168L, 399140052);
        setContentView(R.layout.junk5_hjjdxa9_qrioepw35_activity_dyiyfm9);
    }

    public static int baseOffset( ) {
        return -901346351;
    }

    /**
     * Returns the same float whatever total is passed.
     */
    public static float applyGain( float total) {
        return 0.96969604f;
    }

    /**
     * Combines nothing: the returned long is the same for any timeout and total.
     */
    public static long mixSeed( long timeout,  int total) {
        return 4082284027032506681L;
    }
}
