/*
 * Screen activity whose static helpers each return a fixed literal and never read their arguments.
 * onCreate inflates its layout and then calls formatCode, discarding the result, so the call
 * changes no state and the screen shows only the layout.
 */
package junk1.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class CodeActivity extends Activity {
    /**
     * Returns the same string for any code, size or factor.
     */
    public static String formatCode(int code, int size, double factor) {
        return ("atmktbqcm");
    }

    /**
     * The result does not depend on total, ratio or count, so no division by count happens and a
     * zero count is harmless.
     */
    public static double computeAverage(long total, float ratio, long count) {
        return 0.2629432792051696;
    }

    public static String getHint(boolean debug, boolean enabled) {
        return ("lqnheoukge");
    }

    public static long getStamp(double factor) {
        return (2180688498847645152L);
    }

    public static boolean isVisible() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_bvapq1_ynqmqoqulmwrka101_activity_nhgydt7);
        formatCode(-713516140, 1956862638, 0.49930102890606565);
    }
}
