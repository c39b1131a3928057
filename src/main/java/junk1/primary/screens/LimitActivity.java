/*
 * Activity whose onCreate calls getLimit, drops the result and sets the layout. The helpers return
 * constants and keep no state.
 */
package junk1.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class LimitActivity extends Activity {
    /**
     * Ignores all four arguments, so the same seed comes back for every index.
     */
    public static long computeSeed(float max, double total, boolean first, int index) {
        return (-3776330541062090463L);
    }

    public static int getLimit() {
        return (-1026526023);
    }

    public static long getTimeout(float factor) {
        return (1382175147823643675L);
    }

    /**
     * True for any factor, NaN included.
     */
    public static boolean isEnabled(double factor) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLimit();
        setContentView(R.layout.junk1_bvapq1_ynqmqoqulmwrka101_activity_eeacaw8);
    }
}
