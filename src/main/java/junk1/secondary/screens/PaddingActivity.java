/*
 * Activity that calls getPadding with a fixed score, ignores the float, and inflates its layout.
 */
package junk1.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class PaddingActivity extends Activity {
    /**
     * Returns the same float for any score.
     */
    public static float getPadding(float score) {
        return (float)(0.5314195);
    }

    public static float getHeight(double radius, double threshold) {
        return (float)(0.62949485);
    }

    /**
     * Neither score, current nor offset changes the result.
     */
    public static double getMargin(double score, float current, float offset) {
        return 0.16880182812315558;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getPadding(0.78219837F);
        setContentView(R.layout.junk1_eh4_pxgmppymojt49_activity_muadtati1);
    }
}
