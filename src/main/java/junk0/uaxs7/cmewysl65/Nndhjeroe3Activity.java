/*
 * Runs calculateTicks with fixed arguments and discards the result before setting the layout; the
 * remaining helpers return constants and are not called from onCreate.
 */
package junk0.uaxs7.cmewysl65;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Nndhjeroe3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calculateTicks(0.6052561398940317, 0.7328359F, true, 0.8869768101258099);
        setContentView(R.layout.junk0_uaxs7_cmewysl65_activity_nndhjeroe3);
    }

    /**
     * Returns the same negative long regardless of a, b, c and d.
     */
    public static long calculateTicks(double a, float b, boolean c, double d) {
        return -8234969493318388741L;
    }

    public static boolean isSupported() {
        return true;
    }

    public static String describeRange(double limit, double weight) {
        return "srpo";
    }

    public static int getCapacity() {
        return -1686884515;
    }

}
