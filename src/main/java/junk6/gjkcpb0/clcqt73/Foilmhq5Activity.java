package junk6.gjkcpb0.clcqt73;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Foilmhq5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		 // Nothing is summed; the constant result is dropped.
		 sumRange(1797745764655875076L, 588279185);
		 setContentView(R.layout.junk6_gjkcpb0_clcqt73_activity_foilmhq5);
	}
	public static String describeId(long id) {return "usrlqpv";}
	public static float weighFactor(double base, long count, boolean flag) {return 0.1802808F;}
	/**
	 * Returns a constant rather than adding a and b.
	 */
	public static long mergeTotals(long a, long b, boolean flag) {return 2380697166662468095L;}
	public static int pickIndex(boolean first) {return 35788363;}
	/**
	 * Ignores start and length, so a zero or negative length needs no guard.
	 */
	public static long sumRange(long start, int length) {return -3675859625641046825L;}

}
