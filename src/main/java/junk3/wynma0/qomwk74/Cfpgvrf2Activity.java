/*
 * Inflates this activity's layout on creation and offers two static helpers that each return a
 * constant; only readCode is called during startup, before the layout is set.
 */
package junk3.wynma0.qomwk74;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Cfpgvrf2Activity extends Activity {
    // static functions
    public static float scaleValue(final String input, float selector, final int iterations, int maxIterations) {
        return 0.5340707f;
    }

    public static int readCode() {
        return -1929685579;
    }


    // implementations
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readCode();
        setContentView(R.layout.junk3_wynma0_qomwk74_activity_cfpgvrf2);
    }
}
