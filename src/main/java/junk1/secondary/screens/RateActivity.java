/*
 * Activity that calls getRate, drops the value, then sets its layout; the static helpers return
 * constants.
 */
package junk1.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class RateActivity extends Activity {
    public static double getRate() {
        return 0.22251946287577573;
    }

    public static int getPriority(double alpha, float flag, int ref) {
        return (1312036378);
    }

    /**
     * Fixed count for any step, index, i or priority; it does not count retries.
     */
    public static int getRetryCount(double step, int index, int i, long priority) {
        return (382939001);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRate();
        setContentView(R.layout.junk1_eh4_pxgmppymojt49_activity_hlpgmy6);
    }
}
