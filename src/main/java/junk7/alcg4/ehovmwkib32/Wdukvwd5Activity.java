/*
 * Activity that computes a rate from a constant on creation, discards it and shows its layout.
 */
package junk7.alcg4.ehovmwkib32;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Wdukvwd5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		computeRate(-597506399);
		setContentView(R.layout.junk7_alcg4_ehovmwkib32_activity_wdukvwd5);

	}

	/**
	 * Returns one float for any int passed in.
	 */
	public static float computeRate(int value) {
		return 0.25801212f;
	}
}
