/*
 * Calls getHeader, discarding its string, before inflating the layout; sumTotal ignores all four
 * arguments and returns a constant int.
 */
package junk0.uaxs7.cmewysl65;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ducmsewi11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Nothing is stored, so the order of this call relative to setContentView does not matter.
        getHeader();
        setContentView(R.layout.junk0_uaxs7_cmewysl65_activity_ducmsewi11);
    }

    public static int sumTotal(boolean a, float rate, double b, long c) {
        return 1762033788;
    }

    public static String getHeader() {
        return "ayfnx";
    }

}
