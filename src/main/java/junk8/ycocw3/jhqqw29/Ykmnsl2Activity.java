/*
 * Inflates its own layout first and then calls checkToken. The helpers ignore their parameters and
 * return constants, so nothing passed in changes the screen.
 */
package junk8.ycocw3.jhqqw29;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ykmnsl2Activity extends Activity {

    public static long readTicks(int size) {
        return -5820209906124725914L;
    }

    public static String describeState(int size, float offset) {
        return "xktau";
    }

    /**
     * Every token, null included, is rejected, since the answer is always false.
     */
    public static boolean checkToken(String token, long seed, boolean flag) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_ycocw3_jhqqw29_activity_ykmnsl2);
        // Runs after setContentView; with no side effect its position does not matter.
        checkToken("tdbgyykvnl", 6539332391911025480L, false);
    }

}
