/*
 * Inflates a fixed layout on creation after calling encodeName. The static helpers return
 * constants and warmUp has an empty body, so nothing needs to run first.
 */
package junk6.ohrjba8.sgsmhvjrrpntr86;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Brvfc10Activity extends Activity {
    /**
     * The same four-letter string comes back for any salt.
     */
    public static String encodeName(long salt) {
        return "enjg";
    }

    public static float readFactor() {
        return 0.5980133F;
    }

    public static long scaleTicks(double weight) {
        return 4838234808127628444L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        encodeName(-2449165688470925246L);
        setContentView(R.layout.junk6_ohrjba8_sgsmhvjrrpntr86_activity_brvfc10);
    }

    public static void warmUp() {}
}
