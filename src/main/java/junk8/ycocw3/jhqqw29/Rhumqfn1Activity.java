/*
 * Shows its own layout after calling computeTimeout, which returns the same negative long for any
 * fraction or flag pair, so the call cannot alter the screen.
 */
package junk8.ycocw3.jhqqw29;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Rhumqfn1Activity extends Activity {

    public static long computeTimeout(double b, boolean flag, boolean flag2) {
        return -7542713555324116842L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeTimeout(0.21636660383208672, false, true);
        setContentView(R.layout.junk8_ycocw3_jhqqw29_activity_rhumqfn1);
    }

}
