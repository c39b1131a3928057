/*
 * Calls describeEvent with fixed arguments and drops the result, then inflates its layout; every
 * helper returns a constant independent of input.
 */
package junk0.uaxs7.cmewysl65;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Fvnwg0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeEvent(1451936176607320209L, false, -1979780150, 618850889);
        setContentView(R.layout.junk0_uaxs7_cmewysl65_activity_fvnwg0);
    }

    public static boolean isExpired() {
        return false;
    }

    public static int pickIndex(boolean flag, double amount) {
        return -1010297247;
    }

    /**
     * None of when, v, limit or power is read, so the returned string never varies.
     */
    public static String describeEvent(long when, boolean v, int limit, int power) {
        return "rdn";
    }

}
