/*
 * Activity that shows its layout on creation. Its two static helpers ignore any input and return
 * fixed values.
 */
package junk9.ue7.skbserfk46;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Gjusfs5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The timestamp is discarded; the same value comes back whatever flags, seed or tag are
        // passed.
        computeTimestamp(false, 5460424433795424740L, "xmnwkpxppo", false);
        setContentView(R.layout.junk9_ue7_skbserfk46_activity_gjusfs5);
    }

    public static String getLabel() {
        return "myhvrrnut";
    }

    public static long computeTimestamp(boolean flag, long seed, String tag, boolean verbose) {
        return 1749819692094315232L;
    }
}
