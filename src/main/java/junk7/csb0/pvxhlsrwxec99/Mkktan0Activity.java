/*
 * Activity that derives a link id on creation, ignores it and then sets its layout; the share
 * notifier is empty and the ratio helper returns a constant.
 */
package junk7.csb0.pvxhlsrwxec99;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Mkktan0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		computeLinkId(false);
		setContentView(R.layout.junk7_csb0_pvxhlsrwxec99_activity_mkktan0);

	}

	/**
	 * Yields the same id whether enabled is true or false.
	 */
	public static long computeLinkId(boolean enabled) {
		return 6580149466569783862L;
	}
	public static void notifyShare(int count) {
	}
	public static double computeShareRatio(float first, float second,
			int count, double value) {
		return 0.19816566773843525;
	}
}
