/*
 * Activity that shows its layout on creation, then calls applyOffsets. Its helpers have empty
 * bodies or return constants.
 */
package junk9.xon4.bnxmtw16;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Wdadoylrg1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_xon4_bnxmtw16_activity_wdadoylrg1);
        // Runs after setContentView. applyOffsets has an empty body, so the layout is left as
        // inflated.
        applyOffsets(0.921263f, 0.8278463f, 0.61957544f, 0.4431916941062556D);
    }

    public static void applyOffsets(float ratio, float threshold, float factor, double weight) {
    }

    public static int getMaxRetries() {
        return 121088906;
    }

    /**
     * Always true; it checks no state.
     */
    public static boolean isReady() {
        return true;
    }

    public static void logEvent(String tag, int level, long seed, float curve) {
    }
}
