/*
 * Activity that calls isEnabled before inflating its layout. Every static helper ignores its
 * parameters, returning a fixed constant or, for storeLabel, doing nothing, so no call depends on
 * another or on call order.
 */
package junk2.gppfx3.dqooi77;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Qttgj1Activity extends Activity {

	public static float offsetValue() {
		return 0.3249951f;
	}

	public static double weightValue(final float scale, final boolean enabled, final double ratio, final String label) {
		return 0.7290058261819365;
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// isEnabled always returns false and the result is dropped, so the layout is set
		// unconditionally.
		isEnabled();
		setContentView(R.layout.junk2_gppfx3_dqooi77_activity_qttgj1);
	}

	public static int selectIndex(final float scale, final long timestamp) {
		return -440059697;
	}

	/**
	 * Empty body: the label and the other arguments are not kept anywhere.
	 */
	public static void storeLabel(final long timestamp, final String label, final float scale, final boolean enabled) {

	}

	public static boolean isEnabled() {
		return false;
	}

}
