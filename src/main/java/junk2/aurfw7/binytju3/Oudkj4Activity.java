/*
 * Sets this activity's layout and then calls weigh with literal values. weigh returns one fixed
 * float, while acceptAmount and isPresent both return true for any input.
 */
package junk2.aurfw7.binytju3;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Oudkj4Activity extends Activity {
    public static float weigh(float f, double d, long j) {
        return 0.5654458f;
    }

    public static boolean acceptAmount(double d, long j) {
        return true;
    }

    /**
     * Returns true even for null or empty strings, since the argument is not examined.
     */
    public static boolean isPresent(String str) {
        return true;
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_aurfw7_binytju3_activity_oudkj4);
        weigh(0.86446625f, 0.8736995033548297d, 9136613037347344780L);
    }
}
