/*
 * Activity that inflates its layout and then calls scaleFactor. Every static method returns a
 * fixed constant regardless of its arguments, so isReady and isValid answer false for any input,
 * including null text.
 */
package junk2.gppfx3.dqooi77;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ebtbgtci2Activity extends Activity {

	public static boolean isReady() {
		return false;
	}

	public static boolean isValid(String text) {
		return false;
	}

	public static int formatRate(String text, String label, long timestamp, int count) {
		return 126561954;
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_gppfx3_dqooi77_activity_ebtbgtci2);
		// The returned constant is discarded.
		scaleFactor();
	}

	public static double scaleFactor() {
		return 0.48512410860201616;
	}

}
