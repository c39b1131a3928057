/*
 * Screen that sets its layout and then calls readRatio, dropping its float. The other helpers
 * return fixed values and hold no state.
 */
package junk4.yuxtcf5.rqvgfnieqxjc26;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Wxbypn10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_yuxtcf5_rqvgfnieqxjc26_activity_wxbypn10);

        readRatio(112492148902070021L, true);
    }

	public static long readHeight() {
        return -3790354755900978540L;
    }

    /**
     * Does no parsing: returns the same negative int for any phase, including null or empty.
     */
    public static int parseCount(String phase) {
        return -1366504591;
    }

    /**
     * Returns the same string whatever the flags, max and level are.
     */
    public static String formatNote(boolean descending, float max, boolean status, String level) {
        return "rwtkj";
    }

    public static float readRatio(long depth, boolean key) {
        return 0.2329759F;
    }

}
