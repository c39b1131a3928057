/*
 * Activity that sets its layout first and then calls getThreshold, discarding the value. Every
 * helper returns a literal and ignores its arguments, so the call after setContentView has no
 * visible effect.
 */
package junk1.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class ThresholdActivity extends Activity {
    public static float getWeight(boolean priority, boolean enabled) {
        return (float)(0.73848486);
    }

    /**
     * Does not scale v by n; any input yields the same double.
     */
    public static double scaleValue(double v, int n) {
        return 0.5922830360145063;
    }

    /**
     * Gives the same tag for any id, ts and value.
     */
    public static String buildTag(long id, long ts, double value) {
        return ("ckt");
    }

    public static double getThreshold() {
        return 0.5711765565380955;
    }

    public static double getFactor() {
        return 0.05426585001176265;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_bvapq1_ynqmqoqulmwrka101_activity_mucyewrr6);
        getThreshold();
    }
}
