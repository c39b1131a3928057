/*
 * Inflates its layout and only then calls adjustScale, discarding the result; the static helpers
 * return fixed values independent of their arguments.
 */
package junk0.pnrn6.bjtlhct9;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Oymsu1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_pnrn6_bjtlhct9_activity_oymsu1);

        adjustScale(false, 1286767461, true, 0.9666893283847381);
    }

    public static long defaultDuration() {
        // Returns the same negative long on every call.
        return -9106022484741424095L;
    }

    public static float adjustScale(boolean flag, int level, boolean a, double c) {
        return 0.2868206F;
    }

    public static String resolveTag(boolean flag, boolean warn, double flag3) {
        return "clrwjynvv";
    }

    public static boolean isVisibleAt(double opacity) {
        // True for every opacity, including values outside zero to one.
        return true;
    }

}
