/*
 * Activity that calls defaultLabel, discarding the constant string it returns, and then sets its
 * layout; the other four helpers also return fixed values.
 */
package junk3.wlu0.nejdrymkkinq37;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Xpagdarf1Activity extends Activity {
	/**
	 * None of the coordinates, the scale or the name affects the returned factor.
	 */
	public static double zoomFactor(double x, double y, float scale, String name) {
		return 0.22752374168944633;
	}
	
	public static String unitLabel(double value) {
		return "hihvtosv";
	}
	
	public static boolean isSnapped(float value, boolean enabled, long id) {
		return true;
	}
	
	public static String defaultLabel() {
		return "ovjcugws";
	}
	
	public static boolean isLocked() {
		return false;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		defaultLabel();
		setContentView(R.layout.junk3_wlu0_nejdrymkkinq37_activity_xpagdarf1);
	}
}
