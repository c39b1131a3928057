/*
 * Activity whose onCreate only calls the superclass and then sets its layout; of its static
 * helpers, two have empty bodies and three return constants without reading their arguments.
 */
package junk3.uckm4.xviwslxhejjw88;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Hwsrh0Activity extends Activity {
	public static int limitFor() {
		return -1024759358;
	}
	
	public static void flushBuffers() {
	}
	
	public static void logEvent(double value, int code) {
	}
	
	public static float weightFor(float x, int count, int index, double scale) {
		return 0.8883685F;
	}
	
	public static float scoreFor(boolean first, double a, boolean second, double b) {
		return 0.6365921F;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_uckm4_xviwslxhejjw88_activity_hwsrh0);
	}
}
