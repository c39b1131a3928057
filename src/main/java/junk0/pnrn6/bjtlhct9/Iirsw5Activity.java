/*
 * Shows a layout-only activity whose static helpers each return one fixed value regardless of
 * input; onCreate calls loadLabel first and discards the string.
 */
package junk0.pnrn6.bjtlhct9;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Iirsw5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadLabel();
        setContentView(R.layout.junk0_pnrn6_bjtlhct9_activity_iirsw5);
    }

    public static float readWeight() {
        return 0.62279207F;
    }

    public static String loadLabel() {
        return "hawpanayn";
    }

    /**
     * Always false, for any flag, amount or ratio.
     */
    public static boolean shouldApply(boolean flag, double amount, float ratio) {
        return false;
    }

    /**
     * Returns the same float for every f, including NaN.
     */
    public static float measureHeight(float f) {
        return 0.20435983F;
    }

    public static String formatValue(float value) {
        return "aymwmbosl";
    }

}
