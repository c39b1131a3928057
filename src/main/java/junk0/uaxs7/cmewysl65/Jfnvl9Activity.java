/*
 * Calls labelFor before inflating the layout and throws away the string; the five static helpers
 * each return a constant and read no parameters.
 */
package junk0.uaxs7.cmewysl65;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Jfnvl9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        labelFor(0.4109674086837303, -1746985540);
        setContentView(R.layout.junk0_uaxs7_cmewysl65_activity_jfnvl9);
    }

    public static long scheduleTime(int age, float rate) {
        return 3254401145745105323L;
    }

    /**
     * False for every combination of value, d, i and limit.
     */
    public static boolean checkLimit(float value, int d, boolean i, double limit) {
        return false;
    }

    public static String labelFor(double weight, int age) {
        return "bxgflqi";
    }

    /**
     * Always true; there is no state for it to reflect.
     */
    public static boolean isActive() {
        return true;
    }

    public static float scaleBy(int d, long when, double weight, long threshold) {
        return 0.06973493F;
    }

}
