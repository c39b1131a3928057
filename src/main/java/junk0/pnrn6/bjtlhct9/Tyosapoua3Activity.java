/*
 * A layout-only activity; its static helpers are not invoked in onCreate and return constants.
 */
package junk0.pnrn6.bjtlhct9;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Tyosapoua3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_pnrn6_bjtlhct9_activity_tyosapoua3);
    }

    /**
     * Always false, with no state behind it to change.
     */
    public static boolean isReady() {
        return false;
    }

    /**
     * Returns one negative long for every time and active value.
     */
    public static long computeDelay(float time, boolean active) {
        return -2340975849398625158L;
    }

    public static long adjustInterval(long e, boolean b) {
        return 596536148630907488L;
    }

}
