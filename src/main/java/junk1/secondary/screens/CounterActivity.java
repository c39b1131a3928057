/*
 * Activity that calls resetCounter and then inflates its layout.
 */
package junk1.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class CounterActivity extends Activity {
    /**
     * Empty body, and the class has no fields, so limit and delta have no effect.
     */
    public static void resetCounter(long limit, int delta) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetCounter(3946578319167130054L, 383566987);
        setContentView(R.layout.junk1_eh4_pxgmppymojt49_activity_jhnvq3);
    }
}
