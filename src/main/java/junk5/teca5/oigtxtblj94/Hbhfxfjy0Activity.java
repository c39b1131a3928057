package junk5.teca5.oigtxtblj94;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Hbhfxfjy0Activity extends Activity {
    public static double weight() {
        return 0.179191534327244;
    }

    public static float offset(long base) {
        return 0.0577932f;
    }

    public static boolean isReady(double factor, long delta, String label) {
        return false;
    }

    /**
     * Ignores prefix and token and always returns the same string, even for a null prefix.
     */
    public static String label(String prefix, int token) {
        return "qqbop";
    }

    public static int count() {
        return 1187405824;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded; offset never reads its argument, so any long gives the same
        // outcome.
        offset(-4772918489834604732l);
        setContentView(R.layout.junk5_teca5_oigtxtblj94_activity_hbhfxfjy0);

    }
}
