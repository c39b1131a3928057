/*
 * Creates a screen that calls describeState, drops the string it returns, and then inflates its
 * layout. The other static helpers each return a constant.
 */
package junk3.qbu1.cffgnie40;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ofanrsjje4Activity extends Activity {


    public static int measureText(java.lang.String text) {
        return 691025220;
    }

    /**
     * Always reports false; no readiness state exists to check.
     */
    public static boolean isReady() {
        return false;
    }

    /**
     * Returns the same string for any input.
     */
    public static java.lang.String describeState(boolean enabled, float ratio, long stamp) {
        return "npncvax";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
describeState(false, 0.42371076F, 5349318582333884825L);
        setContentView(R.layout.junk3_qbu1_cffgnie40_activity_ofanrsjje4);
    }

    public static float blendValues(double first, int count, double second, float weight) {
        return 0.5175885F;
    }
}
