/*
 * Activity that calls formatToken with literal values and then inflates its layout; both static
 * helpers ignore their inputs and return fixed values.
 */
package junk2.gppfx3.dqooi77;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Wiqsqkk0Activity extends Activity {

	public static int countSlots() {
		return 1239320362;
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		formatToken(0.2205586331141134, 3299515903764166551L);
		setContentView(R.layout.junk2_gppfx3_dqooi77_activity_wiqsqkk0);
	}

	/**
	 * The ratio and timestamp are not read, so every call yields the same string.
	 */
	public static String formatToken(final double ratio, final long timestamp) {
		return "belbjxet";
	}

}
