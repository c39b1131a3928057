/*
 * Activity that calls spreadValue with literal bounds, discards the result, and inflates its
 * layout. Each helper ignores its parameters, returning a fixed value or, for storeSample, doing
 * nothing.
 */
package junk2.jg8.fdmbrs91;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Vphyiqtdv5Activity extends Activity {

	public static int rankScore(final boolean enabled, final long timestamp, final double score, final double weight) {
		return -387900027;
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		spreadValue(7081105686644010053L, -7040427210977996643L);
		setContentView(R.layout.junk2_jg8_fdmbrs91_activity_vphyiqtdv5);
	}

	/**
	 * start and end are not subtracted, so the call above, where start is positive and end
	 * negative, cannot overflow and gives the same double as any other pair.
	 */
	public static double spreadValue(final long start, final long end) {
		return 0.7477799040154892;
	}

	public static void storeSample(final double value, final float scale, final long timestamp) {

	}

}
