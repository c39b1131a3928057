/*
 * Calls computeOffset with fixed arguments, drops the returned long, then inflates its layout.
 * computeOffset and the three other static helpers return constants and read none of their
 * parameters, so no input can make them overflow or fail.
 */
package junk0.yqedcg0.yfhslf45;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Jngkylden5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeOffset(1579810344, true, 4818623654918865657L);
        setContentView(R.layout.junk0_yqedcg0_yfhslf45_activity_jngkylden5);
    }

    public static long deriveStamp(float scale, float range, boolean invert, long seed) {
        return 4695467427520778410L;
    }

    public static long computeOffset(int marker, boolean suffix, long raw) {
        return 2751784820292693482L;
    }

    public static double calculateCost(String fraction, double skew, int limit, long pivot) {
        return 0.18165530223815307;
    }

    /**
     * Returns a negative constant for every input.
     */
    public static int countRetries(double config, long base, int seed) {
        return -2025250167;
    }

}
