/*
 * Activity that calls suffixFor and then inflates its layout; the string, boolean and float
 * helpers return fixed values independent of their parameters.
 */
package junk4.tcwcv1.omemivk100;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Wvgnspvgd6Activity extends Activity {
    public static String prefixFor(long timeMillis, boolean flag, float limit) {
        return "tcdynmk";
    }

    /**
     * Answers true for any mix of arguments, including null text.
     */
    public static boolean canOpen(double secondaryValue, int number, boolean flag, String text) {
        return true;
    }

    /**
     * Returns the same string for any text; the result does not contain the input.
     */
    public static String suffixFor(String text) {
        return "ibbapgdkv";
    }

    public static float sampleRate(double primaryValue, long totalCount) {
        return 0.6304211f;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        suffixFor("jkpghopgjk");
        setContentView(R.layout.junk4_tcwcv1_omemivk100_activity_wvgnspvgd6);
    }
}
