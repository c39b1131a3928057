/*
 * Activity that shows its layout on creation. Its four static helpers ignore their arguments and
 * return fixed values.
 */
package junk9.xon4.bnxmtw16;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Xlmauec5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The scale is discarded; deriveScale returns one float for any seed, amount, curve or
        // flag.
        deriveScale(984715219331204042L, 0.17267550080918725D, 0.6949037093689818D, false);
        setContentView(R.layout.junk9_xon4_bnxmtw16_activity_xlmauec5);
    }

    public static float deriveScale(long seed, double amount, double curve, boolean flag) {
        return 0.74814457f;
    }

    public static int getColorCode() {
        return -168589566;
    }

    public static double estimateRatio(float level, boolean flag, float threshold) {
        return 0.4443463792028973D;
    }

    /**
     * Returns the same name whether flag is true or false.
     */
    public static String buildName(boolean flag) {
        return "fmoykvra";
    }
}
