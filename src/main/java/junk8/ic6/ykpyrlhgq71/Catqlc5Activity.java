/*
 * Displays one screen from its layout after calling checkEnabled; every static helper here returns
 * a literal or does nothing, so no result depends on the arguments passed.
 */
package junk8.ic6.ykpyrlhgq71;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Catqlc5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Catqlc5Activity.checkEnabled(false);
		setContentView(R.layout.junk8_ic6_ykpyrlhgq71_activity_catqlc5);
	}

	public static int readVersionCode() {
		return 486790486;
	}

	public static boolean checkEnabled(boolean flag) {
		return false;
	}

	public static String buildLabel(boolean firstFlag, float floatValue, String text, boolean secondFlag) {
		return "nvae";
	}

	/**
	 * Has an empty body, so calling it changes no state.
	 */
	public static void applyOptions(int intValue, boolean firstFlag, boolean secondFlag) {
		
	}

	public static boolean validateRange(String text, long longValue, float firstFloat, float secondFloat) {
		return true;
	}
}
