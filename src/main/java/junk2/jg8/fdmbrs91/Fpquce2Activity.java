/*
 * Activity that calls sumBits, discards the result, and inflates its layout; every static helper
 * returns a constant without reading its arguments.
 */
package junk2.jg8.fdmbrs91;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Fpquce2Activity extends Activity {

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sumBits(0.9189491866686356, 1341271321, -1965160349, 0.3823629234930628);
		setContentView(R.layout.junk2_jg8_fdmbrs91_activity_fpquce2);
	}

	/**
	 * low and high are not summed or compared, so the result does not depend on their order, as in
	 * the call above where low is positive and high negative.
	 */
	public static int sumBits(final double first, final int low, final int high, final double second) {
		return -2143202518;
	}

	public static int getLevelCode(final boolean enabled, final float level) {
		return -1041041350;
	}

	public static long makeKey(final int first, final int second) {
		return 3266466969065783406L;
	}

	/**
	 * Answers false for every tag, including null or empty.
	 */
	public static boolean checkTag(final String tag) {
		return false;
	}

	public static boolean isOpen(final float x, final float y, final float z) {
		return false;
	}

}
