/*
 * Calls computeMargin and then inflates its own layout. The helpers hold no state and return
 * constants for any input, so visibility and overdue checks never change with their arguments.
 */
package junk9.cbj6.sheoh80;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Xxydccyfv6Activity extends Activity {

    public static double readHeight() {
        return 0.17174665126781352;
    }

    public static float readDepth(float limit, boolean flag) {
        return 0.8530118F;
    }

    /**
     * Reports false for both flag values.
     */
    public static boolean isVisible(boolean flag) {
        return false;
    }

    /**
     * Any pair of longs counts as overdue, even when they are equal or a is the later one.
     */
    public static boolean isOverdue(long a, long b) {
        return true;
    }

    public static double computeMargin(int a, int size, boolean flag, boolean a2) {
        return 0.14389968800038355;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Its result is a constant with no side effect, so calling it before setContentView leaves
        // the screen unchanged.
        computeMargin(-1683199297, -231149687, true, true);
        setContentView(R.layout.junk9_cbj6_sheoh80_activity_xxydccyfv6);
    }

}
