/*
 * Activity that, on creation, calls an empty helper before inflating its layout; both static
 * helpers have empty bodies and ignore their arguments.
 */
package junk2.gppfx3.dqooi77;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ddvhoyms6Activity extends Activity {

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// refreshState has no body, so calling it before setContentView changes nothing about the
		// view that follows.
		refreshState(0.22580117f, 0.7882840450139508);
		setContentView(R.layout.junk2_gppfx3_dqooi77_activity_ddvhoyms6);
	}

	public static void resetLabels(double ratio, int count, final String label, final String title) {

	}

	public static void refreshState(float scale, double ratio) {

	}

}
