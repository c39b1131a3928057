/*
 * Calls prepareData, which has an empty body, then inflates the layout. applyDelay is also empty,
 * and computeWeight returns the same double for any multiplier or prefix, a null prefix included,
 * since neither is read.
 */
package junk2.pii4.urypnqriqyhym27;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ibpbee11Activity extends Activity {
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		prepareData();
		setContentView(R.layout.junk2_pii4_urypnqriqyhym27_activity_ibpbee11);
	}

	public static void prepareData() {
	}

	public static void applyDelay(boolean isVisible,long width) {
	}

	public static double computeWeight(double multiplier,String prefix) {
		return 0.2830125393128843;
	}
}
