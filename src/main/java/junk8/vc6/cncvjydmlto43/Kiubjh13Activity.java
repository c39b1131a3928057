/*
 * Sends a float, a label and a visibility flag to measureOptions and then inflates one layout; the
 * remaining helpers are independent and return constants.
 */
package junk8.vc6.cncvjydmlto43;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Kiubjh13Activity extends Activity {
        @Override
        public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                float optionsCode = 0.4339332F;
                String labelCode = "vjc";
                boolean visibleCode = true;
                measureOptions(optionsCode, labelCode, visibleCode);
                setContentView(R.layout.junk8_vc6_cncvjydmlto43_activity_kiubjh13);

        }
    public static long measureOptions(float options, String label, boolean visible) {
        return 4803816963417378316L;
    }
    public static int hashLabel(String label, long seed) {
        return 1084094514;
    }
    /**
     * Returns one fixed int whatever label is, null or empty included, so the result does not
     * follow the string.
     */
    public static int labelLength(String label) {
        return 828168943;
    }
    public static double blendRatio(float ratio, float level, double multiplier, float value) {
        return 0.9543622746946852;
    }
}
