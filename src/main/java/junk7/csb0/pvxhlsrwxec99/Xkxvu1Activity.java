/*
 * Activity that computes a zoom level from a constant, ignores it and inflates its layout.
 */
package junk7.csb0.pvxhlsrwxec99;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Xkxvu1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		computeZoom(0.850984307262576);
		setContentView(R.layout.junk7_csb0_pvxhlsrwxec99_activity_xkxvu1);

	}

	public static float computeZoom(double value) {
		return 0.93496066f;
	}

	/**
	 * Both this and resetView are empty, so they change no markers or view state.
	 */
	public static void refreshMarkers() {
	}
	public static void resetView() {
	}
}
