/*
 * Inflates its own layout after one scoreItem call. Each helper ignores its inputs and returns a
 * constant, so none of them reacts to size, seed, text or ratio.
 */
package junk8.ycocw3.jhqqw29;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Tkamlclii0Activity extends Activity {

    public static float readBias() {
        return 0.40759903F;
    }

    public static String labelFor(boolean flag, long seed) {
        return "aebbvl";
    }

    /**
     * A very large size such as the one passed from onCreate is not read, so no arithmetic can
     * overflow.
     */
    public static double scoreItem(int size, float offset) {
        return 0.8906610524842001;
    }

    /**
     * Returns one negative long whatever the inputs, including a null string.
     */
    public static long computeStamp(int size, String a, double ratio, long seed) {
        return -256949442244286474L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreItem(1101463341, 0.4794945F);
        setContentView(R.layout.junk8_ycocw3_jhqqw29_activity_tkamlclii0);
    }

}
