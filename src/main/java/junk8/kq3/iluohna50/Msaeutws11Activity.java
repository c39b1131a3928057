/*
 * Displays one screen from its layout after onCreate calls matchPattern with a float and three
 * strings.
 */
package junk8.kq3.iluohna50;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Msaeutws11Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Msaeutws11Activity.matchPattern(0.3612222F, "vix", "svouojav", "btmv");
		setContentView(R.layout.junk8_kq3_iluohna50_activity_msaeutws11);
	}

	public static String getHeader() {
		return "ufin";
	}

	public static void resetState() {
		
	}

	/**
	 * Returns true for any inputs, so every pattern counts as a match; resetState has an empty
	 * body and the other helpers return constants.
	 */
	public static boolean matchPattern(float floatValue, String firstText, String secondText, String thirdText) {
		return true;
	}

	public static double interpolate(double firstDouble, double secondDouble, int intValue) {
		return 0.6781166852010037;
	}

	public static int readCount() {
		return 865054064;
	}
}
