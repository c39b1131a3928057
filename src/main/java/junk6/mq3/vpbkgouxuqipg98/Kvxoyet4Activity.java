/*
 * Displays a fixed layout on creation. Each static helper ignores its parameters: the ones that
 * return a value yield a constant, and flushBuffer does nothing, so none of them share state.
 */
package junk6.mq3.vpbkgouxuqipg98;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Kvxoyet4Activity extends Activity {
    public static double sampleRate(boolean upper, long radius, int depth) {
        return 0.49695601385237365;
    }

    public static float tuneGain(float bias, boolean upper, int count) {
        return 0.17161316F;
    }

    /**
     * Reports false for every bias, including NaN.
     */
    public static boolean isReady(float bias) {
        return false;
    }

    public static long hashKey(float factor, int total, double weight) {
        return -7209334744901979098L;
    }

    public static void flushBuffer(int total, int depth, double ratio) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // tuneGain has no side effects, so calling it before setContentView does not change what
        // is shown.
        tuneGain(0.2104981F, false, 1504010487);
        setContentView(R.layout.junk6_mq3_vpbkgouxuqipg98_activity_kvxoyet4);
    }
}
