/*
 * Activity that calls expiryTime during onCreate and then inflates its layout; every static helper
 * returns a fixed number regardless of its arguments, and logSample has an empty body.
 */
package junk3.mgpbte1.tylsss85;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Csrqvk3Activity extends Activity {

    public static int thresholdLevel(float level) {
        return -1368706920;
    }

    /**
     * The tag string is never read, so null is accepted and the result stays -1841998913.
     */
    public static int priorityFor(boolean active, boolean hint, float limit, String tag) {
        return -1841998913;
    }

    public static void logSample(float depth, long density) {
    }

    public static long retentionPeriod() {
        return -5974632862240039291L;
    }

    public static long expiryTime() {
        return -4476667162154763640L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Csrqvk3Activity.expiryTime();
        setContentView(R.layout.junk3_mgpbte1_tylsss85_activity_csrqvk3);
    }
}
