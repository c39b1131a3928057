/*
 * Displays one screen from its layout after onCreate calls ratioOf with two strings.
 */
package junk8.kq3.iluohna50;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Wphjy6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Wphjy6Activity.ratioOf("oos", "rucvtxsarg");
		setContentView(R.layout.junk8_kq3_iluohna50_activity_wphjy6);
	}

	public static int readOffset() {
		return -1884006363;
	}

	/**
	 * Returns a fixed double between 0 and 1 and reads neither string, so null or empty input
	 * gives the same value.
	 */
	public static double ratioOf(String firstText, String secondText) {
		return 0.1304842926076727;
	}

	public static double weightedMean(float floatValue, double doubleValue) {
		return 0.08320344108804512;
	}
}
