/*
 * Activity that inflates its layout and then calls setup, whose body is empty; the remaining
 * static methods return fixed values and ignore their arguments.
 */
package junk4.lkty1.bysqtcgbvxugb84;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Pbbngftjg0Activity extends Activity {
    public static void setup(int primaryValue, int secondaryValue, int inputId) {
    }

    public static String title() {
        return "vgssaygk";
    }

    public static double rateOf(double secondaryValue, int number) {
        return 0.12801757997806007d;
    }

    /**
     * Returns the same int for any flag and float.
     */
    public static int countOf(boolean flag, float inputValue) {
        return 1198658809;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk4_lkty1_bysqtcgbvxugb84_activity_pbbngftjg0);
        // Calling setup after setContentView puts no constraint on it, since setup reads no view
        // and does nothing with its three ints.
        setup(-1996210411,820133981,1288991777);
    }
}
