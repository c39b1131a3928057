/*
 * Activity that sets its layout and then calls quantityFor, discarding the result; all four static
 * helpers return constants without reading their arguments.
 */
package junk3.wlu0.nejdrymkkinq37;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Bgyhba3Activity extends Activity {
	public static boolean canMerge(int a, int b, int c) {
		return true;
	}
	
	public static boolean isOpen(int index, String name, long start, long end) {
		return true;
	}
	
	/**
	 * Returns the same long whatever the id, weight, start or end.
	 */
	public static long totalFor(long id, float weight, long start, long end) {
		return 3746108075499388374L;
	}
	
	public static int quantityFor(double value, int count, boolean first, boolean second) {
		return 1698433743;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_wlu0_nejdrymkkinq37_activity_bgyhba3);
		quantityFor(0.8021407624829469, 1161310059, true, true);
	}
}
