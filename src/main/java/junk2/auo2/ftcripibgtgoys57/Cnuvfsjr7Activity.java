/*
 * Shows a dedicated layout when the activity is created, then calls computeLong, whose result
 * depends on none of its arguments; lookupLong likewise returns a fixed long.
 */
package junk2.auo2.ftcripibgtgoys57;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Cnuvfsjr7Activity extends Activity {
    public static long computeLong(float i, int i2, float f, float f2) {
        return -8624914468936880192L;
    }

    public static long lookupLong(boolean z, double d) {
        return 6027766030539849561L;
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_auo2_ftcripibgtgoys57_activity_cnuvfsjr7);
        // Runs after the content view is set, so it cannot affect which layout is inflated.
        computeLong(0.54803556f, 650318674, 0.9997316f, 0.6370475f);
    }
}
