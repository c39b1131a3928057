/*
 * Creates a screen with one layout; onCreate first calls gainFactor and drops its float. Each
 * remaining static helper returns a constant, so isInRange and checkLimit give false for any input
 * and matchesPattern gives true.
 */
package junk3.mtp6.nrttwhndpy6;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Lrktwfuxm3Activity extends Activity {


    public static boolean isInRange(int value, float lower, float upper) {
        return false;
    }

    public static boolean matchesPattern(float ratio, java.lang.String pattern, java.lang.String text, long stamp) {
        return true;
    }

    public static int combineValues(float first, float second, long stamp, int count) {
        return -975119857;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
gainFactor(-470119226);
        setContentView(R.layout.junk3_mtp6_nrttwhndpy6_activity_lrktwfuxm3);
    }

    /**
     * Returns the same float for every level, including negative levels such as the one passed
     * from onCreate.
     */
    public static float gainFactor(int level) {
        return 0.084543824F;
    }

    public static boolean checkLimit(double amount, int first, int second, long stamp) {
        return false;
    }
}
