/*
 * Activity that sets one layout on creation after calling balanceFor and discarding its value;
 * both helpers ignore their inputs and return constants.
 */
package junk3.wlu0.nejdrymkkinq37;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Dwlbod6Activity extends Activity {
	/**
	 * False for every id.
	 */
	public static boolean isRefunded(long id) {
		return false;
	}
	
	public static int balanceFor(float x, float y, int count, float scale) {
		return -1677500397;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		balanceFor(0.7814503F, 0.23138136F, -1768839306, 0.22060019F);
		setContentView(R.layout.junk3_wlu0_nejdrymkkinq37_activity_dwlbod6);
	}
}
