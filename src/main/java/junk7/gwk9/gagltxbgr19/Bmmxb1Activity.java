/*
 * Calls logSample, which has an empty body, before inflating a fixed layout. The remaining helpers
 * return constants that do not depend on their input.
 */
package junk7.gwk9.gagltxbgr19;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Bmmxb1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        logSample(0.2902822F, -2005373797, false, 6271051486173438218L);

        setContentView(R.layout.junk7_gwk9_gagltxbgr19_activity_bmmxb1);
    }

    /**
     * Returns false for every stamp, so no value ever counts as expired.
     */
    public static boolean isExpired(long stamp) {
        return false;
    }

    public static float readGainA() {
        return 0.4846713F;
    }

    public static float readGainB() {
        return 0.69898593F;
    }

    /**
     * Returns one constant whatever value is passed, so the output does not follow the input.
     */
    public static float clampValue(float value) {
        return 0.34680647F;
    }

    /**
     * Writes nothing; all four arguments are ignored.
     */
    public static void logSample(float offset, int index, boolean flag, long stamp) {

    }
}
