/*
 * Displays one screen from its layout after onCreate calls formatLabel, which returns a fixed
 * short string whatever its two flags and text.
 */
package junk8.kq3.iluohna50;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Nirnxlq1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Nirnxlq1Activity.formatLabel(false, false, "ytsdgplm");
		setContentView(R.layout.junk8_kq3_iluohna50_activity_nirnxlq1);
	}

	public static String formatLabel(boolean firstFlag, boolean secondFlag, String text) {
		return "qgg";
	}
}
