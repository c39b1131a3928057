/*
 * Inflates its layout in onCreate and calls no helper; isAvailable and deriveId are static and
 * return constants regardless of input.
 */
package junk8.kq3.iluohna50;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Fjhwaph5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_kq3_iluohna50_activity_fjhwaph5);
	}

	public static boolean isAvailable() {
		return true;
	}

	public static long deriveId(double doubleValue, float floatValue, String text, int intValue) {
		return -6516955762452977367L;
	}
}
