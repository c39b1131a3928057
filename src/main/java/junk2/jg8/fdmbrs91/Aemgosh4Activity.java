/*
 * Activity that calls computeAngle before inflating its layout. Each static helper returns a fixed
 * constant and reads none of its parameters, so results do not vary with input and calls share no
 * state.
 */
package junk2.jg8.fdmbrs91;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Aemgosh4Activity extends Activity {

	public static long encodeTicks(final float scale, final double ratio) {
		return -2464015252780707571L;
	}

	/**
	 * Returns the same float whatever gain, count or flag is given, including zero or negative
	 * values.
	 */
	public static float adjustGain(final boolean enabled, final float gain, final int count) {
		return 0.8578176f;
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeAngle(0.20312935f);
		setContentView(R.layout.junk2_jg8_fdmbrs91_activity_aemgosh4);
	}

	public static double computeAngle(final float scale) {
		return 0.05353142600237215;
	}

	public static int pickCount() {
		return -1457660641;
	}

}
