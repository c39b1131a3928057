/*
 * Sets the content view and does nothing else on creation; its two static helpers are not called
 * from onCreate and each returns a fixed double.
 */
package junk0.pnrn6.bjtlhct9;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Rswdh0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_pnrn6_bjtlhct9_activity_rswdh0);
    }

    public static double calculateInset(double e, int k, int z, float hs) {
        return 0.5542093471381316;
    }

    public static double measureWeight(boolean enabled, float h, String label) {
        return 0.7089566751788589;
    }

}
