/*
 * Displays one screen from its layout after onCreate passes a literal string to checkToken, which
 * answers false for any string, null included.
 */
package junk8.kq3.iluohna50;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Gfcyusv7Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Gfcyusv7Activity.checkToken("wvukovhnba");
		setContentView(R.layout.junk8_kq3_iluohna50_activity_gfcyusv7);
	}

	public static boolean checkToken(String text) {
		return false;
	}

	public static float readThreshold() {
		return 0.23185563F;
	}
}
