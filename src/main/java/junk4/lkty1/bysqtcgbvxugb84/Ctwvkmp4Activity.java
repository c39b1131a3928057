/*
 * Activity that shows its layout when created and then calls checkReady. Its static methods return
 * fixed values and read none of their arguments, so each call gives the same result for any input,
 * including null text.
 */
package junk4.lkty1.bysqtcgbvxugb84;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ctwvkmp4Activity extends Activity {
    /**
     * Returns the same double for every inputValue, NaN included.
     */
    public static double scaleFactor(float inputValue) {
        return 0.34179830309118087d;
    }

    public static String label() {
        return "qbeylrbdnx";
    }

    /**
     * Gives false for any arguments, whether or not text is null.
     */
    public static boolean checkReady(float primaryValue, double secondaryValue, String text) {
        return false;
    }

    public static String describeState(float primaryValue, double secondaryValue, String text, boolean flag) {
        return "vxck";
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk4_lkty1_bysqtcgbvxugb84_activity_ctwvkmp4);
        checkReady(0.1316483f,0.8032027171339157d,"burr");
    }
}
