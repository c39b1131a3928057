/*
 * Activity that calls validateRange before inflating its layout; its static helpers hold no state
 * and ignore their arguments.
 */
package junk9.ioro3.vxhbimupmaf107;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Mbjoijum10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        validateRange(0.9485640308277034, false);
        setContentView(R.layout.junk9_ioro3_vxhbimupmaf107_activity_mbjoijum10);
    }

    /**
     * Reports true for every weight, including NaN or negative values, and for either flag.
     */
    public static boolean validateRange(double weight, boolean enabled) {
        return true;
    }

    /**
     * Returns false even for a negative weight, because the argument is never compared.
     */
    public static boolean isNegative(double weight) {
        return false;
    }

    public static void clearState() {
    }

    /**
     * Gives the same string for any delta, index and count.
     */
    public static String describeItem(float delta, int maxIndex, int count) {
        return "bufxhqntw";
    }

}
