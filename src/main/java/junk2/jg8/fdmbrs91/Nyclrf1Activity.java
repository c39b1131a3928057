/*
 * Activity that calls getStride, discards it, and inflates its layout. Each static helper returns
 * a literal and reads none of its parameters, so prefix, suffix, decay and stride are the same on
 * every call.
 */
package junk2.jg8.fdmbrs91;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Nyclrf1Activity extends Activity {

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getStride();
		setContentView(R.layout.junk2_jg8_fdmbrs91_activity_nyclrf1);
	}

	/**
	 * Returns false for any value, scale or label, so no range is actually tested.
	 */
	public static boolean testRange(final double value, final float scale, final String label) {
		return false;
	}

	public static String getPrefix() {
		return "xfsup";
	}

	public static double getDecay() {
		return 0.6930352706212568;
	}

	public static String makeSuffix(final float first, final float second, final boolean enabled) {
		return "jjqu";
	}

	public static int getStride() {
		return 796538550;
	}

}
