/*
 * Inflates its layout first and then calls logAttempt. logAttempt has an empty body, so that call
 * changes no state. The other three static helpers each return a fixed value.
 */
package junk5.houc0.nrfklqua7;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Rgjbkvjae4Activity extends Activity {

    public static String buildSessionTag(float rate, float flags, int delay) {
        return "pyl";
    }

    public static long getTokenTtl(double weight, float limit, float count) {
        return -7068326173874233808L;
    }

    public static double hashSecret(float version, String delta, long size) {
        return 0.18123458731358533d;
    }

    /**
     * Does nothing with borderSize or prefix, so calling it has no effect.
     */
    public static void logAttempt(double borderSize, String prefix) {
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_houc0_nrfklqua7_activity_rgjbkvjae4);

		logAttempt(0.2131007636051041d, "rkiqwc");
    }
}
