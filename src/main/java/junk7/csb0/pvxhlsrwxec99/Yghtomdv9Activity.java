/*
 * Activity that looks up a tax code for a fixed code and rate, discards it and shows its layout.
 */
package junk7.csb0.pvxhlsrwxec99;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Yghtomdv9Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		computeTaxCode("jbal", 0.6168043024570791);
		setContentView(R.layout.junk7_csb0_pvxhlsrwxec99_activity_yghtomdv9);

	}

	/**
	 * Returns a fixed int for any amount and count; computeTaxCode likewise ignores its code and
	 * rate.
	 */
	public static int computeAmountCents(double amount,
			int count) {
		return -667088185;
	}

	public static int computeTaxCode(String code, double rate) {
		return -1006713181;
	}
}
