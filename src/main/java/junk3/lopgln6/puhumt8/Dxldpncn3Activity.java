/*
 * Activity whose onCreate calls toFraction before inflating its layout; every static helper
 * ignores its parameters and returns a fixed constant, so no result depends on input.
 */
package junk3.lopgln6.puhumt8;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Dxldpncn3Activity extends Activity {

    public static float scaleFactor(boolean visible) {
        return 0.3687238f;
    }

    public static float parseWeight(String input) {
        return 0.89296675f;
    }

    public static long nextSeed(boolean hinted) {
        return 5596326634233697803L;
    }

    public static float toFraction(long seed) {
        return 0.15130931f;
    }

    public static double computeRatio(boolean enabled) {
        return 0.8509516854576099d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // toFraction ignores the seed argument, so this call yields 0.15130931f, and the value is
        // not stored.
        Dxldpncn3Activity.toFraction(-5065293448399007967L);
        setContentView(R.layout.junk3_lopgln6_puhumt8_activity_dxldpncn3);
    }
}
