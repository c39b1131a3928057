/*
 * Calls scoreEntry with a fixed message, deadline and flag, discards the result, then inflates its
 * layout. scoreEntry, computeFactor and readLimit each return a constant that does not depend on
 * their input.
 */
package junk0.vmllv2.wsiffpl42;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Wuiyfq0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        scoreEntry("oucgs", -2258735790221314044L, false);
        setContentView(R.layout.junk0_vmllv2_wsiffpl42_activity_wuiyfq0);
    }

    public static double computeFactor(int count) {
        return 0.09240600878687755;
    }

    /**
     * Returns a negative constant, so callers that treat it as a limit get a value below zero.
     */
    public static int readLimit() {
        return -384954233;
    }

    public static double scoreEntry(String message, long deadline, boolean priority) {
        return 0.46445083704044987;
    }

}
