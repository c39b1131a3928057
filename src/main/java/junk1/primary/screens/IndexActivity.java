/*
 * Activity that calls parseIndex before inflating its layout and drops the value it returns. Every
 * static helper here returns a constant without reading its arguments, so the order of the two
 * steps has no effect.
 */
package junk1.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class IndexActivity extends Activity {
    public static int getMaxSize() {
        return (-1369016227);
    }

    /**
     * Never reads prefix, so a null prefix does not fail; the result is the same negative int for
     * all inputs.
     */
    public static int parseIndex(float offset, float min, String prefix) {
        return (-1489673187);
    }

    public static float getMultiplier(boolean ready, int version, boolean enabled, double limit) {
        return (float)(0.40582377);
    }

    public static String getPrefix(double min, float depth) {
        return ("ncdabf");
    }

    public static String getSuffix(int width, int cap, float x) {
        return ("aaqptgv");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseIndex(0.40551907F, 0.32814914F, "ktckb");
        setContentView(R.layout.junk1_bvapq1_ynqmqoqulmwrka101_activity_pjlwb0);
    }
}
