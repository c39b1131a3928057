/*
 * Android screen whose onCreate first calls rateFactor and then inflates its layout. rateFactor
 * and the other static helpers ignore every argument and return fixed literals, so calling
 * rateFactor before setContentView has no visible effect.
 */
package junk4.cphto6.nerwrcmoyjk17;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Owhndro0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Owhndro0Activity.rateFactor(8.898119E-1f, 438020025, -4233359495458270579L);

        setContentView(R.layout.junk4_cphto6_nerwrcmoyjk17_activity_owhndro0);
    }

    /**
     * Returns the same long for any inputs, including null strings, since none of the parameters
     * is read.
     */
    public static long hashKey(String raw, String cleaned, String prefix, double ratio) {
        return -2462760040083846244L;
    }

    public static String tagText() {
        return "anql";
    }

    public static double rateFactor(float value, int level, long delay) {
        return 9.4509347326379E-1;
    }

    public static int countItems(long delay, double factor, int value) {
        return -1129844452;
    }

    public static String formatCode(boolean enabled, float value, boolean state) {
        return "dkoqgyypud";
    }

}
