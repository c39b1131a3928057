/*
 * Activity that calls logEvent with a fixed label and seed, then inflates its layout; its helpers
 * share no state and each either does nothing or returns a constant.
 */
package junk9.kw6.uvwrahlrutkc39;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Nppdxvwuy1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logEvent(false, "voqyvfyr", 6658013603578542756L);
        setContentView(R.layout.junk9_kw6_uvwrahlrutkc39_activity_nppdxvwuy1);
    }

    /**
     * Empty body: nothing is recorded or written for the label.
     */
    public static void logEvent(boolean force, String label, long seed) {
    }

    /**
     * The gain is the same for every offset, value and label.
     */
    public static float gainFor(int offset, float value, String label) {
        return 0.8699532f;
    }

    public static String headerText(boolean strong, int base, String prefix) {
        return "ynpis";
    }

    /**
     * Stamp and delta do not affect the returned weight.
     */
    public static double weightOf(long stamp, double delta) {
        return 0.3776373910216937;
    }

}
