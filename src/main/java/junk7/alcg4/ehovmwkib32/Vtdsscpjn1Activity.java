/*
 * Activity that buckets a fixed float, ignores the bucket and displays its layout; the score,
 * bounds and key helpers keep no state and return constants that do not depend on their arguments.
 */
package junk7.alcg4.ehovmwkib32;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Vtdsscpjn1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		computeBucket(0.20677161f);
		setContentView(R.layout.junk7_alcg4_ehovmwkib32_activity_vtdsscpjn1);

	}

	public static double computeScore(double value, long seed) {
		return 0.8254578833995839;
	}

	public static int computeBucket(float value) {
		return 998964963;
	}

	/**
	 * Reports false for every index and value, so no input is ever treated as in bounds.
	 */
	public static boolean checkBounds(int index, double value) {
		return false;
	}

	public static long computeKey(int base, String first,
			String second, float scale) {
		return -3130075033798307536L;
	}
}
