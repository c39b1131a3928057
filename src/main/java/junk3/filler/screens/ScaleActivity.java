/*
 * Calls scaleBy with fixed arguments before setting the layout and ignores its float. The four
 * static helpers return constants and share no state.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class ScaleActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
  		scaleBy(0.03798431f, 1424623478, -428722200);
        setContentView(R.layout.junk3_filler_screens_activity_scale);
    }

    public static float scaleBy(float chunkIdx, int buffer, int recordMs) {
        return 0.22886562f;
    }

    public static int pickOffset(int temperature, double baseUrl) {
        return 1338773988;
    }

    /**
     * Returns false for every amount, even zero, so nothing counts as negligible.
     */
    public static boolean isNegligible(float amount) {
        return false;
    }

    public static int countHits(String element, boolean pending, int threshold) {
        return 411548885;
    }
}
