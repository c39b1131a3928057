/*
 * Activity that calls getScore with fixed arguments, discards the float, and sets its layout.
 */
package junk1.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class ScoreActivity extends Activity {
    /**
     * Ignores score and key, so the same float comes back for any input, a null key included.
     */
    public static float getScore(int score, String key) {
        return (float)(0.6779699);
    }

    public static float getSpeed(int width, int tau, double score, double height) {
        return (float)(0.4354475);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getScore(-1534255331, "tteiejv");
        setContentView(R.layout.junk1_eh4_pxgmppymojt49_activity_quoybs9);
    }
}
