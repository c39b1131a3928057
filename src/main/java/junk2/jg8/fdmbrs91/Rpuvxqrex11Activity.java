/*
 * Activity that calls toggleFlag before inflating its layout; toggleFlag returns false and
 * scoreRun returns one fixed double, and neither reads its arguments.
 */
package junk2.jg8.fdmbrs91;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Rpuvxqrex11Activity extends Activity {

	/**
	 * Returns false even when flag is true, so the flag is not inverted.
	 */
	public static boolean toggleFlag(final double value, final boolean flag) {
		return false;
	}

	public static double scoreRun(final long timestamp, final String name, final float scale, final String label) {
		return 0.9192736277227095;
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		toggleFlag(0.2785879028321928, false);
		setContentView(R.layout.junk2_jg8_fdmbrs91_activity_rpuvxqrex11);
	}

}
