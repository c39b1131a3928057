/*
 * Activity screen that, when created, calls computeVersion, discards its fixed result and then
 * inflates its own layout; its other static helpers also ignore their arguments and return
 * constants.
 */
package junk7.alcg4.ehovmwkib32;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Dkwfumpb7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The Activity base class must get this call, or the framework throws when onCreate
		// returns.
		super.onCreate(savedInstanceState);

		computeVersion();
		setContentView(R.layout.junk7_alcg4_ehovmwkib32_activity_dkwfumpb7);

	}

	public static int computeFlagCode(boolean first, boolean second,
			String label, boolean third) {
		return 1423401488;
	}
	public static String buildLabel() {
		return "ukulq";
	}

	public static int computeVersion() {
		return 1766079199;
	}
}
