/*
 * Calls calculateFactor with fixed arguments before setting the layout and ignores the returned
 * double. All four static helpers return constants and hold no state.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class FactorActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
  		calculateFactor(false, false, "xbjyrl");
        setContentView(R.layout.junk2_filler_screens_activity_factor);
    }

    public static boolean isAvailable(long speed, int temperature, boolean date) {
        return true;
    }

    public static double calculateFactor(boolean date, boolean factor, String text) {
        return 0.723724085852446;
    }

    /**
     * Rejects every buffer value, since it returns false without reading it.
     */
    public static boolean isValidCode(int buffer) {
        return false;
    }

    public static boolean isActive() {
        return true;
    }
}
