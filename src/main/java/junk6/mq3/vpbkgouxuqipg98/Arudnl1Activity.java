/*
 * Inflates one fixed layout when the activity is created. Each static helper ignores its arguments
 * and returns a constant or does nothing, so no state is shared and the order of calls does not
 * matter.
 */
package junk6.mq3.vpbkgouxuqipg98;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Arudnl1Activity extends Activity {
    public static int computeLimit() {
        return -1813602499;
    }

    public static double scaleValue(int index, String label) {
        return 0.26388742623668526;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mixSeed reads none of its arguments and has no side effects, so the layout step after it
        // does not depend on it.
        mixSeed(-550716863, 4575984128079602452L,
                -1123598571);
        setContentView(R.layout.junk6_mq3_vpbkgouxuqipg98_activity_arudnl1);
    }

    public static void resetState() {}

    public static long mixSeed(int baseIndex, long seed, int offset) {
        return 4133844388395805280L;
    }
}
