/*
 * Calls measureRatio with fixed arguments and then sets the content view. measureRatio returns one
 * constant whatever count, strings or number it is given, so a null or NaN argument gives the same
 * result.
 */
package junk3.wynma0.qomwk74;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Slcibmgs7Activity extends Activity {
    // static functions
    public static float measureRatio(int count, String ghost, double number, String shape) {
        return 0.729191f;
    }


    // implementations
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureRatio(1409143693, "evgst", 0.28207018853051524d, "xqlmtwkpw");
        setContentView(R.layout.junk3_wynma0_qomwk74_activity_slcibmgs7);
    }
}
