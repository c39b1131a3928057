/*
 * Activity that calls fixedFloat and then sets its layout. Two helpers, doNothing and
 * doNothingCount, have empty bodies, and the other three return fixed literals without reading
 * their arguments.
 */
package junk6.tu7.nuahv105;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ndspol1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fixedFloat();
		setContentView(R.layout.junk6_tu7_nuahv105_activity_ndspol1);
	}

	public static long fixedLong(long l){return -1835848291456982422L;}
	public static float fixedFloat(){return 0.11600268F;}
	public static void doNothing(long l, boolean b, String str){}
	public static void doNothingCount(int i, double d, int i1){}
	public static float fixedFloatFromText(String str1, double d){return 0.70834535F;}
}
