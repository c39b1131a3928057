/*
 * Activity that calls spanLength with a literal count and then inflates its layout. Each helper
 * ignores its arguments: logNote and drawPoint do nothing, and the others return fixed longs.
 */
package junk2.jg8.fdmbrs91;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Cknhskju0Activity extends Activity {

	public static void logNote(final String message, final float scale) {

	}

	public static void drawPoint(final long timestamp, final double x, final double y, final boolean visible) {

	}

	/**
	 * The three longs and the flag are not combined, so the result is the same for any input and
	 * no overflow can arise here.
	 */
	public static long deriveOffset(final boolean enabled, final long first, final long second, final long third) {
		return 2612264926948623073L;
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		spanLength(-178788684);
		setContentView(R.layout.junk2_jg8_fdmbrs91_activity_cknhskju0);
	}

	public static long spanLength(final int count) {
		return -6476302070163257494L;
	}

}
