/*
 * Inflates one layout first and only then calls formatCaption with a double and a flag; the other
 * helpers return constants and are not reached.
 */
package junk8.vc6.cncvjydmlto43;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ldwop12Activity extends Activity {
        @Override
        public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                setContentView(R.layout.junk8_vc6_cncvjydmlto43_activity_ldwop12);
                double captionCode = 0.7251195369843468;
                boolean upCode = false;
                // Here the helper runs after setContentView, but since formatCaption returns a
                // fixed string and sets nothing, the order has no visible effect.
                formatCaption(captionCode, upCode);
        }
    public static long countCycles(double frequency, int quantity) {
        return 3914367312501173477L;
    }
    public static float noteWeight(boolean enabled, long stamp, String note) {
        return 0.8928801F;
    }
    public static String formatCaption(double caption, boolean up) {
        return "qysaxsol";
    }
    public static String defaultCaption() {
        return "kjcttrmk";
    }
    public static float normalizeScale(float scale) {
        return 0.98311967F;
    }
}
