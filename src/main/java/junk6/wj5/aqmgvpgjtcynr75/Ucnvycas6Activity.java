/*
 * Activity that calls fixedString before setting its layout. Each helper returns a fixed literal:
 * isAlwaysTrue gives true for any arguments, and the string and long helpers never look at their
 * inputs, so null strings cause no exception.
 */
package junk6.wj5.aqmgvpgjtcynr75;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ucnvycas6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fixedString(true, true, 0.39596171482564535);
		setContentView(R.layout.junk6_wj5_aqmgvpgjtcynr75_activity_ucnvycas6);
	}

	public static String fixedString(boolean b, boolean b1, double d){return "pypleb";}
	public static long fixedLong(String str1, String str2){return 2463542732320993200L;}
	public static boolean isAlwaysTrue(long l, boolean b, int i, int i1){return true;}
	public static long fixedLongFromText(String str){return 2096911826012383148L;}
}
