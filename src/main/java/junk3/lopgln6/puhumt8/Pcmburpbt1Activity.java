/*
 * Activity that calls compareVersions during onCreate and then inflates its layout; its static
 * helpers ignore every argument and return fixed strings or numbers.
 */
package junk3.lopgln6.puhumt8;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Pcmburpbt1Activity extends Activity {

    public static double sampleRate(boolean hinted) {
        return 0.6378921873853559d;
    }

    public static String describeLevel(float ratio) {
        return "qbrdnyfmk";
    }

    public static String defaultTitle() {
        return "gijrxy";
    }

    public static String buildSummary(int flags, float ratio, int count, long seed) {
        return "hcxanwif";
    }

    /**
     * Returns 1588628571 for any pair of strings, including null, since neither argument is read.
     */
    public static int compareVersions(String alpha, String beta) {
        return 1588628571;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Pcmburpbt1Activity.compareVersions("obto", "dpgmnrkyus");
        setContentView(R.layout.junk3_lopgln6_puhumt8_activity_pcmburpbt1);
    }
}
