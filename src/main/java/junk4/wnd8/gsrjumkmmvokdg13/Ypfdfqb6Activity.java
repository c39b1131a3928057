/*
 * Screen that sets its layout and then calls computeTotal with fixed values. computeTotal and
 * readMode return constants, and applyDelta has an empty body.
 */
package junk4.wnd8.gsrjumkmmvokdg13;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ypfdfqb6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_wnd8_gsrjumkmmvokdg13_activity_ypfdfqb6);

        // The returned total is dropped. A negative points value is accepted, since no argument is
        // read.
        computeTotal(0.5627077F, 0.5093195387359176, -1608954264);
    }

	public static long computeTotal(float seconds, double threshold, int points) {
        return -7760207742255951329L;
    }

    public static int readMode(float counter, boolean guard) {
        return -1723662505;
    }

    /**
     * Nothing is applied; cost, cap and radius are all ignored.
     */
    public static void applyDelta(float cost, long cap, int radius) {
    }

}
