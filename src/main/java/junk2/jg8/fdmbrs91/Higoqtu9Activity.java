/*
 * Activity that calls the empty prepareLayout before inflating its layout. The other helpers
 * return fixed values, with shouldSkip true and hasEdge false for all inputs.
 */
package junk2.jg8.fdmbrs91;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Higoqtu9Activity extends Activity {

	public static long mixStamps(final long first, final long second, final int count) {
		return -200661677551426724L;
	}

	public static boolean hasEdge(final float scale, final double ratio) {
		return false;
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// prepareLayout does nothing, so the layout comes solely from setContentView.
		prepareLayout();
		setContentView(R.layout.junk2_jg8_fdmbrs91_activity_higoqtu9);
	}

	/**
	 * Returns true even when enabled is false or the label is null.
	 */
	public static boolean shouldSkip(final boolean enabled, final String label) {
		return true;
	}

	public static void prepareLayout() {

	}

}
