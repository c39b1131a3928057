/*
 * Inflates the layout first and only then calls mixValues. Each of the three static helpers
 * returns a fixed float or double that does not depend on its arguments.
 */
package junk3.wynma0.qomwk74;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ybvcn0Activity extends Activity {
    // static functions
    public static float readWeight() {
        return 0.79052985f;
    }

    public static float mixValues(long offset, long shape, int minSize) {
        return 0.4698977f;
    }

    public static double ratioOf(final long id) {
        return 0.9602895099017449d;
    }


    // implementations
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_wynma0_qomwk74_activity_ybvcn0);
        // The call has no side effects, so running it after setContentView does not change what is
        // shown.
        mixValues(7328155967712530177L, 4484395666442312765L, -1018320839);
    }
}
