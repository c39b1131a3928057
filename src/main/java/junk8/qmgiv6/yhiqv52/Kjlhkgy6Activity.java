/*
 * An Android screen that calls computeWeightRatio once on creation before inflating its layout.
 */
package junk8.qmgiv6.yhiqv52;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Kjlhkgy6Activity extends Activity {

    public static int getCount() {
        return -683806677;
    }

    /**
     * Gives the same double for any seed and mod, so no overflow or range check applies.
     */
    public static double computeWeightRatio(int seed, double mod) {
        return 0.3400094252221678;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeWeightRatio(1775854181, 0.9181555121297292);
        setContentView(R.layout.junk8_qmgiv6_yhiqv52_activity_kjlhkgy6);
    }
}
