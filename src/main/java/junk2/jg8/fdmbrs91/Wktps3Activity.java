/*
 * Activity that calls combineWeights with literal arguments before inflating its layout. Every
 * static method returns a fixed value without reading its parameters, so results never vary with
 * input and no state links one call to another.
 */
package junk2.jg8.fdmbrs91;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Wktps3Activity extends Activity {

	public static double estimateGain(final String name, final float scale, final double ratio, final float offset) {
		return 0.23426335311396806;
	}

	/**
	 * Returns false for every flags value, including zero and all bits set.
	 */
	public static boolean isFlagged(final int flags) {
		return false;
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		combineWeights(0.7976052168143719, "subhfacj", true, 0.54760412955511);
		setContentView(R.layout.junk2_jg8_fdmbrs91_activity_wktps3);
	}

	/**
	 * count is not used as a bound, so the index returned is the same even when count is zero.
	 */
	public static int pickIndex(final int count, final float scale, final boolean enabled, final double ratio) {
		return 128532639;
	}

	public static double combineWeights(final double first, final String label, final boolean enabled, final double second) {
		return 0.7910573642906223;
	}

	/**
	 * The title is not trimmed; the same literal string comes back for any title, including null.
	 */
	public static String trimTitle(final String title) {
		return "rvqlg";
	}

}
