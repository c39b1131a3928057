/*
 * Checks a fixed width against a fixed threshold through fitsThreshold, then inflates one layout.
 */
package junk8.vc6.cncvjydmlto43;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Hdgliqnyo4Activity extends Activity {
        @Override
        public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                float widthCode = 0.3561712F;
                float thresholdCode = 0.38037598F;
                // fitsThreshold returns true even when width exceeds threshold, since it compares
                // nothing; here 0.3561712 against 0.38037598 gives true as well.
                fitsThreshold(widthCode, thresholdCode);
                setContentView(R.layout.junk8_vc6_cncvjydmlto43_activity_hdgliqnyo4);

        }
    public static float measureLabel(String label, boolean visible, float width, String note) {
        return 0.9497284F;
    }
    public static boolean fitsThreshold(float width, float threshold) {
        return true;
    }
}
