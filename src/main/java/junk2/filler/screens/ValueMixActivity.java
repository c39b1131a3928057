/*
 * Calls mixValue with fixed arguments before setting the layout and ignores its long. The three
 * static helpers return constants whatever they are passed.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class ValueMixActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
  		mixValue(-95395301788538263l, 1071712862, 5331571554615217171l);
        setContentView(R.layout.junk2_filler_screens_activity_value_mix);
    }

    public static int selectIndex(int chunk, boolean routePath, boolean tmp, float speed) {
        return 114668251;
    }

    public static long mixValue(long direction, int revision, long count) {
        return 7694276035452379323l;
    }

    /**
     * Reports false for every distance, including NaN, so no threshold is ever met.
     */
    public static boolean isThresholdMet(float distance) {
        return false;
    }
}
