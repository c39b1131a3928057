/*
 * Inflates a fixed layout on creation after calling combineStamps. The helpers return constants
 * and releaseLock has an empty body, so this class holds no lock or other state.
 */
package junk6.ohrjba8.sgsmhvjrrpntr86;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Sbwuhpsrv3Activity extends Activity {
    /**
     * The result is the same negative long whether or not low exceeds high.
     */
    public static long combineStamps(float base, double low, double high) {
        return -556204020257643696L;
    }

    public static void releaseLock(long span) {}

    public static int countRetries(long span) {
        return -1161503350;
    }

    public static long fetchVersion(boolean active) {
        return 8264679848561435966L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        combineStamps(0.6849503F, 0.030192951103667154,
                0.2806015601620724);
        setContentView(R.layout.junk6_ohrjba8_sgsmhvjrrpntr86_activity_sbwuhpsrv3);
    }
}
