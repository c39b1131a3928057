/*
 * Activity whose creation sets its own layout, preceded by one measureWeight call. Every static
 * helper here ignores its parameters and returns a constant, so their outputs never vary with
 * input.
 */
package junk8.ycocw3.jhqqw29;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ggmmrtprb7Activity extends Activity {

    public static double calculateRate(boolean flag, String name, float ratio, long seed) {
        return 0.5339934808083044;
    }

    public static boolean isActive() {
        return false;
    }

    public static double measureWeight(int size, long seed, long delta) {
        return 0.9145735161047759;
    }

    public static boolean checkThreshold(double ratio, int a, long seed, float offset) {
        return false;
    }

    /**
     * A null token is fine here: the token is never read and the answer is always false.
     */
    public static boolean isValid(String token) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Because measureWeight changes no state, running it before or after setContentView shows
        // the same screen.
        measureWeight(-1304040342, 2522348454107986782L, -6310373855915518413L);
        setContentView(R.layout.junk8_ycocw3_jhqqw29_activity_ggmmrtprb7);
    }

}
