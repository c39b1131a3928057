/*
 * Activity whose onCreate only passes the saved state to super and inflates its layout. Its static
 * helpers return fixed values, or in the case of adjust do nothing, whatever their arguments.
 */
package junk4.lkty1.bysqtcgbvxugb84;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Feeqwfpk2Activity extends Activity {
    public static String tagFor(long inputId, double primaryValue, long streamId) {
        return "eoys";
    }

    public static int codeFor(double primaryValue, int number, String target) {
        return -171344383;
    }

    /**
     * Has an empty body, so any float or double, NaN or infinite, leaves no effect.
     */
    public static void adjust(float limit, float threshold, double primaryValue) {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk4_lkty1_bysqtcgbvxugb84_activity_feeqwfpk2);
    }
}
