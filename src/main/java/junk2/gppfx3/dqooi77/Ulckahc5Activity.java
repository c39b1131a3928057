/*
 * Activity that reads a fixed rate, discards it, and inflates its layout. Every static helper
 * returns a constant independent of its arguments, and flushBuffer has an empty body, so no buffer
 * or state is touched.
 */
package junk2.gppfx3.dqooi77;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ulckahc5Activity extends Activity {

	public static void flushBuffer(final float scale, final double ratio) {

	}

	public static double sampleAngle() {
		return 0.12408400590944613;
	}

	public static int mapCode(final float scale) {
		return 2121288055;
	}

	public static float readRate() {
		return 0.5567582f;
	}

	/**
	 * Returns the same literal string for any ratio and count, including zero.
	 */
	public static String buildTitle(double ratio, int count) {
		return "xyuygkexa";
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readRate();
		setContentView(R.layout.junk2_gppfx3_dqooi77_activity_ulckahc5);
	}

}
