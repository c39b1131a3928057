/*
 * Android screen that sets its layout and then calls mixWeights through the instance. All static
 * helpers return fixed literals and read none of their parameters, so they share no state.
 */
package junk4.cphto6.nerwrcmoyjk17;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ubwurkh2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_cphto6_nerwrcmoyjk17_activity_ubwurkh2);

        // mixWeights is static, so this call binds at compile time, reads no instance fields, and
        // its result is not kept.
        this.mixWeights(2.908355154751674E-2, 3.734358552657382E-1, 7.091881346171451E-1, true);
    }

    public static long deriveKey(long offset) {
        return -2292548673540516735L;
    }

    public static double blendValue(long seed, long delay) {
        return 9.340109372070855E-1;
    }

    public static double mixWeights(double factor, double probability, double ratio, boolean state) {
        return 3.658843285652752E-1;
    }

    public static int sampleSize() {
        return -678235264;
    }

    /**
     * Returns false for any delay, probability and attempt counts, even when attempts already
     * exceeds maxAttempts.
     */
    public static boolean shouldRetry(long delay, float probability, int attempts, int maxAttempts) {
        return false;
    }

}
