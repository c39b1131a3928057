/*
 * Displays its own layout after one applySettings call. applySettings has an empty body and the
 * other helpers return fixed values, so no input changes state or output.
 */
package junk8.ycocw3.jhqqw29;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Iyilts10Activity extends Activity {

    public static int lookupCode(String a) {
        return 854556562;
    }

    public static double mixValue(String a, String b) {
        return 0.31677367810591583;
    }

    public static float estimateLevel(double ratio, String a, long seed, int size) {
        return 0.3181467F;
    }

    public static double readOffset() {
        return 0.29292770024089165;
    }

    /**
     * Empty body: the flags and text passed from onCreate change nothing, and null text is
     * harmless.
     */
    public static void applySettings(boolean first, boolean second, String a) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before the layout is inflated, though with no effect the order does not matter.
        applySettings(false, true, "bjsgvtwa");
        setContentView(R.layout.junk8_ycocw3_jhqqw29_activity_iyilts10);
    }

}
