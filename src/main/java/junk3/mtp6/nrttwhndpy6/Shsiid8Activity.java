/*
 * Creates a screen that inflates its layout and afterwards calls countSteps, discarding the int it
 * returns; onCreate does not call weighRatio.
 */
package junk3.mtp6.nrttwhndpy6;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Shsiid8Activity extends Activity {


    /**
     * Returns one fixed int for any total.
     */
    public static int countSteps(long total) {
        return -1238445883;
    }

    public static float weighRatio(long total, int weight) {
        return 0.2372188F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_mtp6_nrttwhndpy6_activity_shsiid8);
countSteps(5745468595200661333L);
    }
}
