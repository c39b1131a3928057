/*
 * Activity that inflates one layout in onCreate; its static helpers return constants and ignore
 * their parameters, and adjustBounds has an empty body.
 */
package junk3.uckm4.xviwslxhejjw88;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Bkmloyx13Activity extends Activity {
	public static float ratioFor(String name) {
		return 0.7571258F;
	}
	
	public static long seedValue() {
		return -4053965771979060087L;
	}
	
	public static String labelText(long id, int index) {
		return "ellpuiplk";
	}
	
	public static void adjustBounds(double left, double top, boolean fit, double scale) {
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The result is thrown away, and the argument does not influence it.
		ratioFor("nhfkqf");
		setContentView(R.layout.junk3_uckm4_xviwslxhejjw88_activity_bkmloyx13);
	}
}
