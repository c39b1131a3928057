/*
 * Calls weightFor with false and then inflates the layout. All three static helpers ignore their
 * arguments: applySetting does nothing and the other two return constants.
 */
package junk3.wynma0.qomwk74;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Piltbufly5Activity extends Activity {
    // static functions
    public static boolean checkLimit(boolean assetID, long selector, int scale, float highlight) {
        return true;
    }

    public static void applySetting(long data, int index, String scale) {
    }

    /**
     * The flag does not affect the weight; true and false give the same float.
     */
    public static float weightFor(boolean date) {
        return 0.76800776f;
    }


    // implementations
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weightFor(false);
        setContentView(R.layout.junk3_wynma0_qomwk74_activity_piltbufly5);
    }
}
