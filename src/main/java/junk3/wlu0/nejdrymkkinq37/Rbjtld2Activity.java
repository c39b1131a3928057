/*
 * Activity that sets one layout after calling shareOf and discarding its value; four static
 * helpers return constants regardless of input, and logChange has an empty body.
 */
package junk3.wlu0.nejdrymkkinq37;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Rbjtld2Activity extends Activity {
	public static double shareOf(long id, float weight) {
		return 0.33930892372207166;
	}
	
	public static float opacityFor(boolean enabled, double value, long id) {
		return 0.27693713F;
	}
	
	public static float bonusFor(long id, double value) {
		return 0.96390694F;
	}
	
	/**
	 * Returns true for every input; the name is never read, so a null name is accepted.
	 */
	public static boolean isVisible(boolean enabled, String name, long id, double scale) {
		return true;
	}
	
	public static void logChange(boolean first, boolean second, long id, int count) {
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		shareOf(-5012494515481494897L, 0.59867764F);
		setContentView(R.layout.junk3_wlu0_nejdrymkkinq37_activity_rbjtld2);
	}
}
