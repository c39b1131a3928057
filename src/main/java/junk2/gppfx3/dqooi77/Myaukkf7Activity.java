/*
 * Activity that inflates its layout, then calls blendLevel with literal arguments; blendLevel
 * returns one fixed float whatever it receives, and showMessage does nothing.
 */
package junk2.gppfx3.dqooi77;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Myaukkf7Activity extends Activity {

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_gppfx3_dqooi77_activity_myaukkf7);
		// The result is not stored, so this call leaves the activity's state unchanged.
		blendLevel("vvjwjqs", "iuvpgshgs", 0.342769585918028, 0.2598182773500525);
	}

	public static void showMessage(final String message) {

	}

	public static float blendLevel(final String first, final String second, final double weight, final double ratio) {
		return 0.22082204f;
	}

}
