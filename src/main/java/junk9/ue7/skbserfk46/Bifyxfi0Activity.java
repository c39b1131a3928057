/*
 * Activity that shows its own layout when created. Its static helpers ignore their arguments and
 * each returns a fixed constant, so calling them changes no state.
 */
package junk9.ue7.skbserfk46;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Bifyxfi0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned float is discarded. Since scaleValue has no side effects, running it before
        // setContentView does not affect the layout.
        scaleValue("hmrqd", 0.46763343f, true);
        setContentView(R.layout.junk9_ue7_skbserfk46_activity_bifyxfi0);
    }

    public static float scaleValue(String name, float factor, boolean flag) {
        return 0.33141923f;
    }

    public static long hashSeed(double ratio, int salt, int mode) {
        return -5391876094490224244L;
    }

    public static double readRatio() {
        return 0.4891013954308515D;
    }

    public static double mapRatio(float factor) {
        return 0.24445632805520034D;
    }

    public static int codeForIndex(int index) {
        return 1501195365;
    }
}
