/*
 * An Android screen that applies a discount with fixed arguments on creation and then shows its
 * layout.
 */
package junk8.qmgiv6.yhiqv52;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Tcplx5Activity extends Activity {

    public static float getMargin() {
        return 0.070777476F;
    }

    /**
     * Has an empty body; none of the four arguments is read or stored.
     */
    public static void applyDiscount(double margin, boolean enable, boolean flag, float miscMargin) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyDiscount(0.07457005627604141, false, false, 0.736811F);
        setContentView(R.layout.junk8_qmgiv6_yhiqv52_activity_tcplx5);
    }
}
