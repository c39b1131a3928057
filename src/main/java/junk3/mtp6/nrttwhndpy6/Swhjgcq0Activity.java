/*
 * Creates a screen that inflates its layout and then calls isEnabled, dropping the boolean. The
 * other helpers return fixed values.
 */
package junk3.mtp6.nrttwhndpy6;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Swhjgcq0Activity extends Activity {


    public static int buildIndex(java.lang.String label, float ratio, long start, long end) {
        return -1503109918;
    }

    /**
     * Returns false for any flags and stamp.
     */
    public static boolean isEnabled(int flags, long stamp) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_mtp6_nrttwhndpy6_activity_swhjgcq0);
isEnabled(151550442, -2041401602541242226L);
    }

    /**
     * Returns a fixed string; label and stamp are not read.
     */
    public static java.lang.String formatLabel(java.lang.String label, long stamp) {
        return "nbarqdkw";
    }
}
