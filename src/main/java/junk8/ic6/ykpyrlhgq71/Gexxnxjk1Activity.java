/*
 * Displays one screen from its layout after onCreate calls shouldRefresh with fixed literal
 * arguments.
 */
package junk8.ic6.ykpyrlhgq71;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Gexxnxjk1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Gexxnxjk1Activity.shouldRefresh(0.735554F, 4437084777552235159L, -6705640142648805298L, 0.11585770770945758);
		setContentView(R.layout.junk8_ic6_ykpyrlhgq71_activity_gexxnxjk1);
	}

	public static boolean matchesKey(int intValue, long longValue, boolean flag, String text) {
		return false;
	}

	public static double measureDelta(double doubleValue, String text) {
		return 0.801400306203431;
	}

	/**
	 * Always returns false, so for the call in onCreate and any other caller the float, longs and
	 * double passed in have no effect.
	 */
	public static boolean shouldRefresh(float floatValue, long firstLong, long secondLong, double doubleValue) {
		return false;
	}
}
