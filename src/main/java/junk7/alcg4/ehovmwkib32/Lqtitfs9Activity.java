/*
 * Activity that computes a weight from constant inputs, drops it and then sets its layout.
 */
package junk7.alcg4.ehovmwkib32;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Lqtitfs9Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		computeWeight(true, 0.23178539767595008, -802296170);
		setContentView(R.layout.junk7_alcg4_ehovmwkib32_activity_lqtitfs9);

	}

	/**
	 * Returns the same double whatever enabled, value or count are; computeDelta behaves the same
	 * way for its single argument.
	 */
	public static double computeWeight(boolean enabled, double value,
			int count) {
		return 0.38226246459223934;
	}

	public static double computeDelta(double value) {
		return 0.3164907232017119;
	}
}
