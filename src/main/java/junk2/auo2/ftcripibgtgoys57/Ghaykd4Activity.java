/*
 * Sets this activity's layout and then calls checkCode; of the three static helpers, checkCode
 * always returns true, verify always returns false, and reset does nothing.
 */
package junk2.auo2.ftcripibgtgoys57;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ghaykd4Activity extends Activity {
    public static void reset() {
    }

    /**
     * Returns true for every int, so the value passed in onCreate does not change the outcome.
     */
    public static boolean checkCode(int i) {
        return true;
    }

    public static boolean verify(int i, String str, String str2, float f) {
        return false;
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_auo2_ftcripibgtgoys57_activity_ghaykd4);
        checkCode(185799485);
    }
}
