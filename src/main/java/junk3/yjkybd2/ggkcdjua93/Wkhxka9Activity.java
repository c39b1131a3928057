/*
 * Calls baseStamp and then inflates the layout. baseStamp, scaleByStep and delayFor return fixed
 * numbers, isPrimed always returns true and warmUp has an empty body. isPrimed therefore reports
 * true whether or not warmUp has run.
 */
package junk3.yjkybd2.ggkcdjua93;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Wkhxka9Activity extends Activity {
    // static functions
    public static long baseStamp() {
        return -109713223813984030L;
    }

    public static double scaleByStep(int slotId, long bucketKey) {
        return 0.6373362302763783d;
    }

    public static boolean isPrimed() {
        return true;
    }

    public static void warmUp() {
    }

    public static long delayFor(int query) {
        return 4497407645091071777L;
    }


    // implementations
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseStamp();
        setContentView(R.layout.junk3_yjkybd2_ggkcdjua93_activity_wkhxka9);
    }
}
