/*
 * Calls buildPrefValue in onCreate and ignores the string it returns, then inflates its layout.
 * The three static helpers return fixed values that no argument changes.
 */
package junk5.houc0.nrfklqua7;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Qgxtbfas6Activity extends Activity {

    /**
     * Gives the same string for any combination of its int and boolean arguments.
     */
    public static String buildPrefValue(int defValue, boolean seed, int ttl, int attempt) {
        return "ysr";
    }

    public static boolean isDarkMode() {
        return true;
    }

    public static String getPrefKey() {
        return "wrpdynvnv";
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		buildPrefValue(-244518585, false, -1588794334, -538261980);
        setContentView(R.layout.junk5_houc0_nrfklqua7_activity_qgxtbfas6);
    }
}
