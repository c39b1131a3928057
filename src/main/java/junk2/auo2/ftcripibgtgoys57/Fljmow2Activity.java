/*
 * On creation, runs the empty prepare step and then sets this activity's layout; the two double
 * helpers return fixed values whatever float, flag or longs they receive.
 */
package junk2.auo2.ftcripibgtgoys57;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Fljmow2Activity extends Activity {
    /**
     * Has no body, so the call in onCreate changes no state before the layout is set.
     */
    public static void prepare() {
    }

    public static double lookupDouble(float f) {
        return 0.8149490638261201d;
    }

    public static double computeDouble(float f, boolean z, long j, long j2) {
        return 0.9819304748836974d;
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepare();
        setContentView(R.layout.junk2_auo2_ftcripibgtgoys57_activity_fljmow2);
    }
}
