/*
 * Displays a layout after calling computeOffset and dropping its float result; every static helper
 * here returns a constant and reads none of its parameters.
 */
package junk0.pnrn6.bjtlhct9;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Nufkojwj8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The large long and negative int arguments are passed straight through and never read, so
        // any values work here.
        computeOffset(0.29086814614182854, 8068543901264597468L, -1969316028);
        setContentView(R.layout.junk0_pnrn6_bjtlhct9_activity_nufkojwj8);
    }

    public static float estimateRate(long timestamp) {
        return 0.1397475F;
    }

    public static String buildCaption(String text, float size, double spacing, boolean bold) {
        return "turnteocs";
    }

    public static float computeOffset(double factor, long time, int step) {
        return 0.8463643F;
    }

    public static long pickTimestamp(boolean latest) {
        return 9198850220628707325L;
    }

    public static double blendAlpha(float from, float to) {
        return 0.16894142367632914;
    }

}
