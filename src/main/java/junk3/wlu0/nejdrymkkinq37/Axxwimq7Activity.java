/*
 * Activity that sets one layout on creation; its three static helpers return constants, ignoring
 * any amount, ratio or id they receive.
 */
package junk3.wlu0.nejdrymkkinq37;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Axxwimq7Activity extends Activity {
	public static double discountRate() {
		return 0.24448705420971306;
	}
	
	/**
	 * Returns the same double for every amount.
	 */
	public static double taxFor(double amount) {
		return 0.24574782453852861;
	}
	
	public static boolean isPending(double amount, float ratio, long id) {
		return true;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		discountRate();
		setContentView(R.layout.junk3_wlu0_nejdrymkkinq37_activity_axxwimq7);
	}
}
