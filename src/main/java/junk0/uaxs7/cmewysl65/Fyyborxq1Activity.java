/*
 * Inflates its layout, then calls computeWeight, which returns the same double for any amount and
 * rate; the result is discarded.
 */
package junk0.uaxs7.cmewysl65;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Fyyborxq1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_uaxs7_cmewysl65_activity_fyyborxq1);
        computeWeight(0.9501335812893645, 0.7183688F);
    }

    public static double computeWeight(double amount, float rate) {
        return 0.7304670574828045;
    }

}
