/*
 * Activity that computes a receipt number from fixed strings and flags, discards it and displays
 * its layout.
 */
package junk7.csb0.pvxhlsrwxec99;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Jhxvam6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		computeReceipt("dabvfqq", false, "ljtufw", false);
		setContentView(R.layout.junk7_csb0_pvxhlsrwxec99_activity_jhxvam6);

	}

	/**
	 * Returns one long whether or not confirmed is set; submitRating has an empty body and keeps
	 * nothing.
	 */
	public static long computeReceipt(String first, boolean enabled,
			String second, boolean confirmed) {
		return 1135219243978172793L;
	}
	public static void submitRating(float score, double weight,
			long id, double value) {
	}
}
