/*
 * Creates a screen that calls validateSize on three fixed ints before inflating its layout,
 * ignoring the result.
 */
package junk3.mtp6.nrttwhndpy6;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Vxbtpknvk11Activity extends Activity {


    /**
     * Returns false for any width, height and depth, negative ones included.
     */
    public static boolean validateSize(int width, int height, int depth) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
validateSize(-571110399, -1027577025, 215714738);
        setContentView(R.layout.junk3_mtp6_nrttwhndpy6_activity_vxbtpknvk11);
    }
}
