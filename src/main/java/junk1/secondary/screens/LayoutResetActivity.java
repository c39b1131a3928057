/*
 * Activity that calls resetLayout before setContentView and then shows its layout.
 */
package junk1.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class LayoutResetActivity extends Activity {
    /**
     * Empty body; it touches no view, and it runs before any layout has been set.
     */
    public static void resetLayout(boolean callback, float max) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetLayout(true, 0.6400586F);
        setContentView(R.layout.junk1_eh4_pxgmppymojt49_activity_upnna7);
    }
}
