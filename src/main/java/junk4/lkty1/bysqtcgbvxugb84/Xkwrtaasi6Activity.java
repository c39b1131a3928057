/*
 * Activity that shows its layout and then calls pickIndex; pickIndex and mixSeed return fixed
 * values regardless of input.
 */
package junk4.lkty1.bysqtcgbvxugb84;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Xkwrtaasi6Activity extends Activity {
    public static int pickIndex(float inputValue, int number) {
        return 1845351928;
    }

    /**
     * Returns the same long for every seed, so distinct seeds do not give distinct results.
     */
    public static long mixSeed(long seed) {
        return -9157812027541663792L;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk4_lkty1_bysqtcgbvxugb84_activity_xkwrtaasi6);
        pickIndex(0.95049995f,-706918851);
    }
}
