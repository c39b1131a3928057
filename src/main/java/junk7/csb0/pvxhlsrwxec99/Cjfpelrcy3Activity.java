/*
 * Activity that sets a muted flag on creation and then shows its layout; the flag is not stored
 * anywhere, and the query and scoring helpers return constants.
 */
package junk7.csb0.pvxhlsrwxec99;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Cjfpelrcy3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setMuted(false);
		setContentView(R.layout.junk7_csb0_pvxhlsrwxec99_activity_cjfpelrcy3);

	}

	/**
	 * The body is empty, so isSilent stays false whether muted is true or false.
	 */
	public static void setMuted(boolean muted) {
	}
	public static boolean isSilent() {
		return false;
	}

	public static int computePriority(boolean enabled,
			double value, int count, float scale) {
		return -522563439;
	}

	public static float computeUrgency(float scale, int count) {
		return 0.852987f;
	}
}
