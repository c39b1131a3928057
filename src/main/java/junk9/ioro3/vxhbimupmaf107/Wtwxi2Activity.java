/*
 * Activity that calls ratioFor before inflating its layout; its five static helpers compute
 * nothing from their inputs and each returns its own fixed value.
 */
package junk9.ioro3.vxhbimupmaf107;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Wtwxi2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ratioFor(false, true);
        setContentView(R.layout.junk9_ioro3_vxhbimupmaf107_activity_wtwxi2);
    }

    /**
     * Returns one constant float for any pair of ints.
     */
    public static float mixLevel(int first, int second) {
        return 0.9844862f;
    }

    public static float weightFor(boolean strong, String label, float base, double delta) {
        return 0.7868348f;
    }

    /**
     * Neither base, seed nor label influences the fixed threshold returned.
     */
    public static float thresholdOf(float base, long seed, String label) {
        return 0.74703676f;
    }

    /**
     * Returns the same negative long for every input and reads no clock.
     */
    public static long elapsedNanos(double weight, int count, double ratio, float base) {
        return -2700316485898667988L;
    }

    /**
     * Gives the same double for all four flag combinations.
     */
    public static double ratioFor(boolean strong, boolean enabled) {
        return 0.38090994859070937;
    }

}
