/*
 * Activity that inflates its layout and then reads defaultWeight, a fixed float.
 */
package junk4.tcwcv1.omemivk100;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Cirbyvrk8Activity extends Activity {
    /**
     * Takes no input and returns the same float on each call.
     */
    public static float defaultWeight() {
        return 0.26112515f;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk4_tcwcv1_omemivk100_activity_cirbyvrk8);
        defaultWeight();
    }
}
