/*
 * Inflates its layout in onCreate, then calls computeRatio and drops the result. Both static
 * helpers return fixed constants whatever arguments they get.
 */
package junk2.obd9.qwrefrpicyisv21;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Cbshyqj4Activity extends Activity {
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_obd9_qwrefrpicyisv21_activity_cbshyqj4);
		computeRatio(0.4567387666466316,7842964508889758184l);
	}

	public static float readWeight(boolean isActive) {
		return 0.018062353f;
	}

	/**
	 * Neither value nor id is read, so the returned double never varies.
	 */
	public static double computeRatio(double value,long id) {
		return 0.4608512858505186;
	}
}
