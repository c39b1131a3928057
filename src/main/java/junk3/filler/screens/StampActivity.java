/*
 * Calls adjustStamp on a fixed long and discards its result, then sets the layout. applyDelay does
 * nothing, and the remaining helpers return constants regardless of input.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class StampActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
  		adjustStamp(3782365392970417423l);
        setContentView(R.layout.junk3_filler_screens_activity_stamp);
    }

    public static void applyDelay(double duration, int temperature, boolean speed, int source) {
    }

    public static long computeOffset(float location, int offset, int delta) {
        return 7220595616438377939l;
    }

    public static boolean isConsistent(double mode, boolean temperature, boolean threshold, int centerLng) {
        return true;
    }

    /**
     * The result does not depend on source; every stamp maps to one value.
     */
    public static long adjustStamp(long source) {
        return -4668069483274663637l;
    }
}
