/*
 * Activity that shows one layout; each static helper returns a fixed value whatever its arguments,
 * and resetTotals has an empty body.
 */
package junk3.uckm4.xviwslxhejjw88;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Gxfll1Activity extends Activity {
	public static void resetTotals(long id, double a, double b) {
	}
	
	public static int maxCount() {
		return 1091641191;
	}
	
	public static long durationFor(int count) {
		return -446508159558175701L;
	}
	
	public static int offsetFor(float x, String name, long start, long end) {
		return -1246992005;
	}
	
	public static String titleFor(double value, int index, int total, double scale) {
		return "qmyhcv";
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Discards a duration that does not depend on the count passed.
		durationFor(-1055926365);
		setContentView(R.layout.junk3_uckm4_xviwslxhejjw88_activity_gxfll1);
	}
}
