/*
 * Activity that calls mixLevel and then inflates its layout; gainFor and mixLevel return fixed
 * floats and ignore their parameters.
 */
package junk4.tcwcv1.omemivk100;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Gpvflxgp1Activity extends Activity {
    /**
     * Returns the same float for true and for false.
     */
    public static float gainFor(boolean flag) {
        return 0.6078721f;
    }

    public static float mixLevel(double primaryValue, long totalCount, double secondaryValue) {
        return 0.39033282f;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // mixLevel touches no view state, so it can run before setContentView.
        mixLevel(0.18694470043115063d,2780111193224178734L,0.03414627491882971d);
        setContentView(R.layout.junk4_tcwcv1_omemivk100_activity_gpvflxgp1);
    }
}
