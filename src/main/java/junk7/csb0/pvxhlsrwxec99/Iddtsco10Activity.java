/*
 * Activity that records a fixed value on creation and then shows its layout.
 */
package junk7.csb0.pvxhlsrwxec99;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Iddtsco10Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		recordValue(0.4305902873403902);
		setContentView(R.layout.junk7_csb0_pvxhlsrwxec99_activity_iddtsco10);

	}

	/**
	 * Both this and clearHistory are empty, so nothing recorded here can later be read or cleared.
	 */
	public static void recordValue(double value) {
	}
	public static void clearHistory() {
	}
}
