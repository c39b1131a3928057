/*
 * Activity that calls sortKey, discarding the constant it returns, before setting its layout;
 * ratioFor also returns a constant and recordSort does nothing.
 */
package junk3.wlu0.nejdrymkkinq37;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Khrbdyq11Activity extends Activity {
	public static long sortKey() {
		return -7131748038334703083L;
	}
	
	/**
	 * The flag and the level have no effect on the result.
	 */
	public static double ratioFor(boolean enabled, float level) {
		return 0.6700371608298029;
	}
	
	public static void recordSort(double value, String first, String second, double scale) {
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sortKey();
		setContentView(R.layout.junk3_wlu0_nejdrymkkinq37_activity_khrbdyq11);
	}
}
