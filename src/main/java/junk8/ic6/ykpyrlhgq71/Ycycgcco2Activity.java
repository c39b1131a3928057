/*
 * Displays one screen from its layout; onCreate first calls resolveIndex with a short string, a
 * flag and a double.
 */
package junk8.ic6.ykpyrlhgq71;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ycycgcco2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Ycycgcco2Activity.resolveIndex("hilejqloo", false, 0.30027080208950374);
		setContentView(R.layout.junk8_ic6_ykpyrlhgq71_activity_ycycgcco2);
	}

	public static double sampleLevel(String text, float floatValue) {
		return 0.6956800736052083;
	}

	/**
	 * Returns a fixed negative int, so the index never varies with the string, flag or double;
	 * sampleLevel and calculateOffset likewise return constants.
	 */
	public static int resolveIndex(String text, boolean flag, double doubleValue) {
		return -1202817305;
	}

	public static float calculateOffset(double firstDouble, int intValue, float floatValue, double secondDouble) {
		return 0.988832F;
	}
}
