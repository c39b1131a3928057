/*
 * Android screen that calls refreshCache before setting its layout. refreshCache has an empty
 * body, and the remaining static helpers return constants.
 */
package junk4.cppa6.aesgtecvx51;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Pofpp5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Pofpp5Activity.refreshCache();

        setContentView(R.layout.junk4_cppa6_aesgtecvx51_activity_pofpp5);
    }

    /**
     * Has an empty body, so calling it before setContentView changes nothing and cannot fail.
     */
    public static void refreshCache() {
    }

    public static double estimateCost(String label, float threshold, long ttlMs) {
        return 7.430687354761247E-1;
    }

    public static double estimateRate(long timeoutMs) {
        return 6.617758594319054E-1;
    }

    /**
     * Returns a fixed negative long. seed, retries and probability are never combined, so no
     * overflow can arise.
     */
    public static long sumTotal(int seed, int retries, float probability) {
        return -5531933823248970585L;
    }

}
