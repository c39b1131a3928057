/*
 * Calls isEnabled and then inflates this activity's layout. isEnabled returns true for every long
 * and flag, and adjustRatio returns one fixed float regardless of its input.
 */
package junk2.auo2.ftcripibgtgoys57;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ijssamxiw10Activity extends Activity {
    public static float adjustRatio(float f, boolean z) {
        return 0.52509314f;
    }

    /**
     * No branch reads the arguments, so callers cannot get false from here.
     */
    public static boolean isEnabled(long j, boolean z) {
        return true;
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled(1283787228179509196L, true);
        setContentView(R.layout.junk2_auo2_ftcripibgtgoys57_activity_ijssamxiw10);
    }
}
