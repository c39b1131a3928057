/*
 * Calls calcScore with literal arguments and then inflates this activity's layout. Its five static
 * helpers return constants: isValidRange reports false for any three floats, and the count, id and
 * score methods each yield one fixed number.
 */
package junk2.aurfw7.binytju3;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Vmiernj2Activity extends Activity {
    public static int defaultCount() {
        return -1784175405;
    }

    /**
     * Returns false even when the three floats are in order, so no range passes this check.
     */
    public static boolean isValidRange(float f, float f2, float f3) {
        return false;
    }

    public static long baseId() {
        return -883148595849783234L;
    }

    public static double calcScore(long j, float f, boolean z, String str) {
        return 0.9393859329788844d;
    }

    /**
     * The int and string are not read; the result is the same negative int every time.
     */
    public static int countWith(int i, String str) {
        return -1448335759;
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calcScore(3507375224652602070L, 0.08082658f, true, "pcndnp");
        setContentView(R.layout.junk2_aurfw7_binytju3_activity_vmiernj2);
    }
}
