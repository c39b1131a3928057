/*
 * Activity that calls bias and then shows its layout; bias returns a fixed float for any
 * arguments.
 */
package junk4.tcwcv1.omemivk100;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Jwnkfir11Activity extends Activity {
    /**
     * No arithmetic is done on the inputs, so extreme or NaN values cannot change the result.
     */
    public static float bias(double inputValue, int number, double secondaryValue) {
        return 0.13106114f;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        bias(0.680242661304982d,1766209745,0.47237244805216505d);
        setContentView(R.layout.junk4_tcwcv1_omemivk100_activity_jwnkfir11);
    }
}
