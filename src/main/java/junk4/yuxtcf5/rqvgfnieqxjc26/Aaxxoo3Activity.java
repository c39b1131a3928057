/*
 * Screen that calls mixSignal before setting its layout. mixSignal and the three other helpers
 * return fixed doubles or floats without reading their arguments or any state.
 */
package junk4.yuxtcf5.rqvgfnieqxjc26;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Aaxxoo3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mixSignal(0.9049345540366116, 5588669924912762085L, false);

        setContentView(R.layout.junk4_yuxtcf5_rqvgfnieqxjc26_activity_aaxxoo3);
    }

	/**
	 * Returns the same double for any ceiling, seconds and check, so the large seconds value
	 * passed from onCreate has no effect.
	 */
	public static double mixSignal(double ceiling, long seconds, boolean check) {
        return 0.3152768799852642;
    }

    public static double readBias() {
        return 0.1434942386875917;
    }

    public static float readGain() {
        return 0.0019820333F;
    }

    public static double scaleRatio(double start, boolean effect) {
        return 0.18316841622176727;
    }

}
