/*
 * Activity that calls logEvent and then sets its layout. logEvent has an empty body, so nothing is
 * recorded, and the other helpers each return a constant.
 */
package junk1.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class EventActivity extends Activity {
    public static double getWidthRatio(long delay, double factor, String index) {
        return 0.4182929207455057;
    }

    public static float getAlpha(boolean x, boolean deep, double scale) {
        return (float)(0.5694144);
    }

    public static long getSeedValue(float step, double offset, int label) {
        return (9137089165644658487L);
    }

    /**
     * Does nothing with its arguments: it produces no output and changes no state.
     */
    public static void logEvent(boolean flag, boolean active, int max, String count) {
    }

    /**
     * Same long on every call; it does not measure elapsed time.
     */
    public static long getDuration() {
        return (7606113917903004429L);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logEvent(false, false, 1433178037, "oau");
        setContentView(R.layout.junk1_eh4_pxgmppymojt49_activity_loncods10);
    }
}
