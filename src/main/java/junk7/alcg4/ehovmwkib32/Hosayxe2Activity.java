/*
 * Activity that runs a threshold check on creation, drops the answer and inflates its layout; the
 * timestamp helper also returns one constant whatever its inputs are.
 */
package junk7.alcg4.ehovmwkib32;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Hosayxe2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		checkThreshold(502050872, 0.7088383f);
		setContentView(R.layout.junk7_alcg4_ehovmwkib32_activity_hosayxe2);

	}

	public static long computeTimestamp(String prefix, float scale,
			long base, String suffix) {
		return -8969292409543928487L;
	}
	/**
	 * Answers true for every value and ratio, since neither argument is read.
	 */
	public static boolean checkThreshold(int value, float ratio) {
		return true;
	}
}
