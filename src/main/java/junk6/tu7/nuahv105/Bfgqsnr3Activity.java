/*
 * Activity that shows one layout: onCreate runs the superclass first, then calls one static
 * helper, then sets the content view. Each static helper ignores its arguments and returns the
 * same fixed literal on every call, so the layout shown never depends on them.
 */
package junk6.tu7.nuahv105;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Bfgqsnr3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fixedDouble(-2028939284504095583L);
		setContentView(R.layout.junk6_tu7_nuahv105_activity_bfgqsnr3);
	}

	public static float fixedFloat(String str1, String str2, String str3, float i){return 0.37538552F;}
	public static long fixedLong(boolean b, boolean b1, double d, String str){return 6637758255303514064L;}
	public static int fixedInt(){return 250086816;}
	public static String fixedString(double d, boolean b, int i){return "pkwngna";}
	public static double fixedDouble(long l){return 0.2913058538055754;}
}
