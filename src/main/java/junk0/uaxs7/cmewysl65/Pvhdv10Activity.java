/*
 * Calls applyOffset, whose body is empty, before inflating the layout; the other helpers return
 * constants or, for reset, have empty bodies.
 */
package junk0.uaxs7.cmewysl65;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Pvhdv10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyOffset(0.98659587F, 0.17479207083731785, -1732400246);
        setContentView(R.layout.junk0_uaxs7_cmewysl65_activity_pvhdv10);
    }

    public static long deriveSeed(int k, float delta, float ratio) {
        return 4219150257298106240L;
    }

    /**
     * Empty body: delta, ratio and k are accepted and dropped, so the call in onCreate has no
     * effect.
     */
    public static void applyOffset(float delta, double ratio, int k) {
    }

    public static boolean matchesFilter(long value, int k, long seed, String tag) {
        return false;
    }

    public static void reset() {
    }

}
