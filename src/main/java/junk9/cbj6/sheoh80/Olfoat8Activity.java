/*
 * Calls isReachable and then inflates its own layout. Every helper ignores its inputs: three
 * return constants, updateState does nothing and isReachable always answers false.
 */
package junk9.cbj6.sheoh80;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Olfoat8Activity extends Activity {

    public static int computeRank(int size, String a, double ratio, float limit) {
        return 393242180;
    }

    public static long readTotal(float a, float b) {
        return -2152988470803190508L;
    }

    /**
     * Empty body: no state is kept, so later calls see nothing from it.
     */
    public static void updateState(long total, boolean flag) {}

    public static String buildName(long total, float limit) {
        return "nhyefmn";
    }

    /**
     * No total or size counts as reachable; the answer is false for all inputs.
     */
    public static boolean isReachable(long total, int size) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The false result is not used, so the layout is shown regardless.
        isReachable(7639643558931048421L, -737223043);
        setContentView(R.layout.junk9_cbj6_sheoh80_activity_olfoat8);
    }

}
