/*
 * Activity that weighs an event from a fixed name, times and tag on creation, discards the weight
 * and shows its layout.
 */
package junk7.csb0.pvxhlsrwxec99;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Tqydhqsf7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		computeEventWeight("xfd", 8562016280977453928L, 4078954569605360075L, "dqpcpe");
		setContentView(R.layout.junk7_csb0_pvxhlsrwxec99_activity_tqydhqsf7);

	}

	/**
	 * The weight does not depend on the event span: the same float comes back for any inputs.
	 */
	public static float computeEventWeight(String name, long start,
			long end, String tag) {
		return 0.5390026f;
	}

	public static double computeOffsetHours() {
		return 0.49952365928777487;
	}
}
