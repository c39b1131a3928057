/*
 * Activity that calls encodeLabel with a literal long, drops the result, and inflates its layout.
 * The helpers ignore their arguments, returning constants or, for recordEvent, doing nothing.
 */
package junk2.jg8.fdmbrs91;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Whfixq10Activity extends Activity {

	public static String encodeLabel(final long value) {
		return "uheb";
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		encodeLabel(-2014530127010824854L);
		setContentView(R.layout.junk2_jg8_fdmbrs91_activity_whfixq10);
	}

	public static void recordEvent(final double value, final int count, final boolean enabled) {

	}

	/**
	 * bits and the coordinates are not read, so the result is the same int for all inputs.
	 */
	public static int foldBits(final int bits, final float x, final float y, final float z) {
		return -1844005581;
	}

}
