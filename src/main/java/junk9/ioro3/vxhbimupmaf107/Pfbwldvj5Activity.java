/*
 * Activity that sets its layout and then calls blendRatio with fixed inputs; its four static
 * helpers return constants regardless of their arguments.
 */
package junk9.ioro3.vxhbimupmaf107;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Pfbwldvj5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_ioro3_vxhbimupmaf107_activity_pfbwldvj5);
        blendRatio(0.20106723174151353, 0.5074313325274283, 6298687937690899522L, 3998873668269735515L);
    }

    /**
     * Ratio and both longs are ignored, so the result is always the same double.
     */
    public static double averageWeight(float ratio, long first, long second) {
        return 0.9514328505439709;
    }

    /**
     * Gives one fixed float, so base, delta and the two longs passed from onCreate do not change
     * it.
     */
    public static float blendRatio(double base, double delta, long first, long second) {
        return 0.039108217f;
    }

    /**
     * Returns the same negative int even when limit is zero or enabled is false.
     */
    public static int countSteps(double step, boolean enabled, int limit, double base) {
        return -1541694680;
    }

    public static String labelFor(float value, int index) {
        return "iwxuxhv";
    }

}
