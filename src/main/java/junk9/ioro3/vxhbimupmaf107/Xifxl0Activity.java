/*
 * Activity that calls indexFor with fixed inputs before setting its layout; its static helpers
 * keep no state and return constants or nothing.
 */
package junk9.ioro3.vxhbimupmaf107;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Xifxl0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        indexFor(0.13976880353361276, false, 1245837825);
        setContentView(R.layout.junk9_ioro3_vxhbimupmaf107_activity_xifxl0);
    }

    /**
     * Returns the same negative index for any ratio, force flag or limit, so the result is not
     * bounded by limit.
     */
    public static int indexFor(double ratio, boolean force, int limit) {
        return -909846148;
    }

    /**
     * Matches every input; a null label is not dereferenced.
     */
    public static boolean matchesPattern(int index, int offset, float base, String label) {
        return true;
    }

    /**
     * Does nothing with the values passed.
     */
    public static void spreadEvenly(double weight, float base, float step, double ratio) {
    }

    public static float defaultScale() {
        return 0.50512093f;
    }

}
