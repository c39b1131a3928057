/*
 * Activity that calls offsetOf and then shows its layout. Each static helper returns its own fixed
 * float or string without reading its arguments, so results do not depend on input ranges.
 */
package junk4.lkty1.bysqtcgbvxugb84;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Osnqlnjkw7Activity extends Activity {
    public static float offsetOf(double primaryValue, int number, float inputValue, double secondaryValue) {
        return 0.45392096f;
    }

    public static float blend(double secondaryValue, float inputValue) {
        return 0.861455f;
    }

    /**
     * Returns the same float for any input, so NaN or infinity comes back as a finite value.
     */
    public static float normalize(float inputValue) {
        return 0.19333625f;
    }

    /**
     * Returns the same string whether or not text is null.
     */
    public static String formatLabel(boolean flag, String text, int number) {
        return "saqk";
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        offsetOf(0.7341168843150143d,-1860422683,0.5734211f,0.07206452735620084d);
        setContentView(R.layout.junk4_lkty1_bysqtcgbvxugb84_activity_osnqlnjkw7);
    }
}
