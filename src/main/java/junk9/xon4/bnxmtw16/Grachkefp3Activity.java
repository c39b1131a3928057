/*
 * Activity that shows its layout on creation. Its static helpers take arguments but return
 * constants.
 */
package junk9.xon4.bnxmtw16;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Grachkefp3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded; adjustOffset returns one value for any tag, mode or factor.
        adjustOffset("ahbsdrsja", -1094266407, 0.9501870549740825D);
        setContentView(R.layout.junk9_xon4_bnxmtw16_activity_grachkefp3);
    }

    public static int pickIndex(int ratio, float threshold) {
        return -713882201;
    }

    public static int adjustOffset(String tag, int mode, double factor) {
        return 1623873207;
    }

    /**
     * Returns the same id on every call, whatever mode and threshold are given.
     */
    public static long nextId(int mode, float threshold) {
        return 8891111394589388396L;
    }
}
