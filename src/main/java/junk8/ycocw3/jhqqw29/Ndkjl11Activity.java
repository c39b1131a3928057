/*
 * Inflates its own layout after a computeDelay call on creation. The helpers share no state and
 * each returns a constant independent of its string or threshold arguments.
 */
package junk8.ycocw3.jhqqw29;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ndkjl11Activity extends Activity {

    public static double readRatio() {
        return 0.780799268231556;
    }

    public static float mapValue(int size, long seed, float threshold) {
        return 0.7382601F;
    }

    /**
     * Gives the same negative long for any string, null included, and any threshold, even NaN.
     */
    public static long computeDelay(String a, float threshold) {
        return -4232528732549295163L;
    }

    public static boolean checkLimit(String a, float threshold) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the layout is set; its result changes nothing on screen.
        computeDelay("fklhxxtrqw", 0.6474543F);
        setContentView(R.layout.junk8_ycocw3_jhqqw29_activity_ndkjl11);
    }

}
