/*
 * Calls computeRatio with four literal arguments and then shows this activity's layout;
 * computeRatio and baseAmount each return a constant that does not depend on input.
 */
package junk2.aurfw7.binytju3;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Plyblk6Activity extends Activity {
    /**
     * The amount, f2, j and i parameters are all ignored; the ratio is the same literal float
     * every time.
     */
    public static float computeRatio(double amount, float f2, long j, int i) {
        return 0.4314949f;
    }

    public static double baseAmount() {
        return 0.28609659884923055d;
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRatio(0.6989828497897609d, 0.6829353f, -587623622446715064L, -1475425731);
        setContentView(R.layout.junk2_aurfw7_binytju3_activity_plyblk6);
    }
}
