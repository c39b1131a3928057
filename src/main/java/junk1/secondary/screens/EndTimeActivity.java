/*
 * Activity that calls getEndTime, ignores the long it returns, and inflates its layout.
 */
package junk1.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class EndTimeActivity extends Activity {
    /**
     * Returns a fixed negative long for any arguments. An end time taken from here is therefore
     * smaller than the positive value getStartTime returns.
     */
    public static long getEndTime(boolean start, boolean level, float severity, int t) {
        return (-3731821747712432296L);
    }

    public static long getStartTime(String flags) {
        return (2952783731024735886L);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getEndTime(false, true, 0.9279683F, 1236703191);
        setContentView(R.layout.junk1_eh4_pxgmppymojt49_activity_ubywhiud4);
    }
}
