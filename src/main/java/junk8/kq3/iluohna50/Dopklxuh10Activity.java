/*
 * Displays one screen from its layout after onCreate calls getLabel, which returns a fixed string.
 */
package junk8.kq3.iluohna50;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Dopklxuh10Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Dopklxuh10Activity.getLabel();
		setContentView(R.layout.junk8_kq3_iluohna50_activity_dopklxuh10);
	}

	public static double computeWeight(double doubleValue, float floatValue, int intValue) {
		return 0.5063522482770256;
	}

	/**
	 * Empty body; calling it changes nothing.
	 */
	public static void flushBuffer() {
		
	}

	public static String getLabel() {
		return "dgeivr";
	}

	/**
	 * Returns true for all eight combinations of its three flags.
	 */
	public static boolean isEligible(boolean firstFlag, boolean secondFlag, boolean thirdFlag) {
		return true;
	}
}
