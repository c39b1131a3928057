/*
 * Shows its own layout after calling readScale. All helpers are static and hold no state; the
 * value-returning ones give constants whatever their inputs, and setFlag does nothing.
 */
package junk8.ycocw3.jhqqw29;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Msgorsi9Activity extends Activity {

    public static float readScale() {
        return 0.4367376F;
    }

    public static double calculateWeight(boolean flag, long seed, float ratio, long delta) {
        return 0.3004100061322683;
    }

    public static int deriveSize(long seed, String a) {
        return 1361961302;
    }

    public static float computeAmount(long seed, int size, int a, boolean flag) {
        return 0.77533305F;
    }

    /**
     * Empty body: the flag is not stored, so later helper calls see no change.
     */
    public static void setFlag(boolean value) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // readScale has no side effect, so calling it before setContentView leaves the screen
        // unaffected.
        readScale();
        setContentView(R.layout.junk8_ycocw3_jhqqw29_activity_msgorsi9);
    }

}
