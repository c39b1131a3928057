/*
 * Calls computeLong before inflating its layout in onCreate; every static helper here ignores its
 * parameters, with notifyEvent doing nothing and the others returning fixed constants.
 */
package junk2.auo2.ftcripibgtgoys57;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Fikogpf1Activity extends Activity {
    /**
     * Empty body: calling it has no side effects for any input, including a null string.
     */
    public static void notifyEvent(String str, double d) {
    }

    public static float lookupFloat(boolean z, int i, boolean z2) {
        return 0.03965473f;
    }

    public static long computeLong(boolean z, boolean z2) {
        return -4342758308305193550L;
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeLong(false, false);
        setContentView(R.layout.junk2_auo2_ftcripibgtgoys57_activity_fikogpf1);
    }
}
