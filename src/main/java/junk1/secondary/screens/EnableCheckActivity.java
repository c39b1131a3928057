/*
 * Activity that calls isEnabledFor with fixed arguments, discards the answer, and sets its layout.
 * Each static helper returns a literal regardless of input.
 */
package junk1.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class EnableCheckActivity extends Activity {
    /**
     * False for every score and step, including a null score.
     */
    public static boolean isEnabledFor(String score, float step) {
        return false;
    }

    public static String getCaption() {
        return ("xtfmunwgh");
    }

    public static float getOpacity(boolean score) {
        return (float)(0.93900144);
    }

    /**
     * Same negative int on each call; it is not looked up from resources.
     */
    public static int getIconId() {
        return (-942823516);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabledFor("rqtxn", 0.27644372F);
        setContentView(R.layout.junk1_eh4_pxgmppymojt49_activity_mvmfqnf8);
    }
}
