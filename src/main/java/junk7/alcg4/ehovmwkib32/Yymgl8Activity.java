/*
 * Activity that only inflates its layout on creation; its static helpers either do nothing or
 * return a fixed value, and onCreate invokes none of them.
 */
package junk7.alcg4.ehovmwkib32;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Yymgl8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk7_alcg4_ehovmwkib32_activity_yymgl8);

	}

	public static long computeTotal(double first, double second,
			int count) {
		return 5027931252994991324L;
	}
	/**
	 * Both this and recordEntry have empty bodies, so their arguments are neither stored nor
	 * checked.
	 */
	public static void applyAdjustment(double value, float scale) {
	}
	public static void recordEntry(int id, String name,
			boolean enabled, double value) {
	}
	/**
	 * Returns true even when start is after end or count is negative, because no argument is
	 * compared.
	 */
	public static boolean isInRange(long start, long end,
			int count) {
		return true;
	}
}
