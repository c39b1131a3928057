/*
 * Creates a screen that calls computeRate, drops the double it returns, and then inflates its
 * layout; onCreate does not call shouldRetry.
 */
package junk3.mtp6.nrttwhndpy6;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Uesdidpu13Activity extends Activity {


    public static double computeRate(java.lang.String label, long stamp) {
        return 0.7927181509980373;
    }

    /**
     * Returns false for every combination of arguments.
     */
    public static boolean shouldRetry(boolean enabled, float ratio, double amount) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
computeRate("xktjhnkh", 4956244018181044903L);
        setContentView(R.layout.junk3_mtp6_nrttwhndpy6_activity_uesdidpu13);
    }
}
