/*
 * Activity that computes a format code, drops it and inflates its layout.
 */
package junk7.csb0.pvxhlsrwxec99;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Orakla8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		computeFormat();
		setContentView(R.layout.junk7_csb0_pvxhlsrwxec99_activity_orakla8);

	}

	public static int computeFormat() {
		return -2032912678;
	}

	/**
	 * Start, count and end are never read, so the quality is the same for any span, including an
	 * end before its start.
	 */
	public static double computeQuality(long start, int count,
			long end) {
		return 0.9654769509675792;
	}
}
