/*
 * Creates a screen that calls fetchCount and then inflates its layout, ignoring the count.
 * onCreate does not call tagFor or joinLabel, which return fixed strings.
 */
package junk3.qbu1.cffgnie40;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ylfxgybep2Activity extends Activity {


    public static java.lang.String tagFor(double amount, long start, long end) {
        return "wseoj";
    }

    /**
     * Returns the same int for any input; count is not passed through.
     */
    public static int fetchCount(boolean enabled, int count, long stamp, java.lang.String label) {
        return -2002201535;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
fetchCount(false, 429227233, 8951948301087807945L, "mdak");
        setContentView(R.layout.junk3_qbu1_cffgnie40_activity_ylfxgybep2);
    }

    /**
     * Does not combine first and second; returns a fixed string.
     */
    public static java.lang.String joinLabel(int count, java.lang.String first, java.lang.String second, double amount) {
        return "lsabxg";
    }
}
