/*
 * Activity that sets its layout and then calls alphaFor, discarding the value; all three helpers
 * return constants without reading their parameters.
 */
package junk3.wlu0.nejdrymkkinq37;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Tdvee12Activity extends Activity {
	public static int colorIndex() {
		return -36998607;
	}
	
	public static long durationKey(String name, String label) {
		return 7529915045406891902L;
	}
	
	/**
	 * The three flags and the alpha passed in do not change the result.
	 */
	public static float alphaFor(boolean first, boolean second, boolean third, float alpha) {
		return 0.7304862F;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_wlu0_nejdrymkkinq37_activity_tdvee12);
		alphaFor(true, false, true, 0.86381924F);
	}
}
