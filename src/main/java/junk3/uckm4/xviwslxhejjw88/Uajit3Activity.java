/*
 * Activity that sets one layout on creation after calling isValid and discarding its answer; every
 * static helper returns a constant regardless of input.
 */
package junk3.uckm4.xviwslxhejjw88;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Uajit3Activity extends Activity {
	public static boolean hasAccess() {
		return true;
	}
	
	public static String tokenFor(double value, long id) {
		return "vqwxokd";
	}
	
	public static long hashFor(boolean enabled, int count, String name, String label) {
		return 1691764918478681671L;
	}
	
	/**
	 * Returns false for any count, ratio and scale.
	 */
	public static boolean isValid(int count, float ratio, double scale) {
		return false;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isValid(1910799375, 0.1253429F, 0.3875073353917382);
		setContentView(R.layout.junk3_uckm4_xviwslxhejjw88_activity_uajit3);
	}
}
