/*
 * Activity that asks whether progress is complete, ignores the answer and inflates its layout.
 */
package junk7.csb0.pvxhlsrwxec99;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Fqdtwr5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		isComplete(0.76074415f, 0.09945698758828014);
		setContentView(R.layout.junk7_csb0_pvxhlsrwxec99_activity_fqdtwr5);

	}

	/**
	 * Reports true for any progress, even for values below zero or above one.
	 */
	public static boolean isComplete(float progress, double value) {
		return true;
	}
}
