/*
 * Inflates its layout on creation after calling a length helper whose double result is dropped;
 * all four static helpers return fixed literals, ignore their arguments and share no state.
 */
package junk4.yvjc6.myrgmoxgpcq12;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

/** Activity for viqepftn7. */
public class Viqepftn7Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
                measureLength(0.016722143F, "kveksebk");
        setContentView(R.layout.junk4_yvjc6_myrgmoxgpcq12_activity_viqepftn7);
    }

        /**
         * The size string is never read, so null or empty input still gives 0.7654074061738607.
         */
        public static double measureLength(float factor, String size) {
        return 0.7654074061738607;
    }

    public static float getFactor(boolean flag, float factor) {
        return 0.32389706F;
    }

    public static float getOpacity() {
        return 0.79507226F;
    }

    public static long getTimestamp(boolean strict, long count, boolean enabled) {
        return -5801284917618237754L;
    }
}
