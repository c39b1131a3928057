/*
 * Activity that calls fixedFloat before setting its layout. None of the five static helpers reads
 * its arguments, if it has any, and each returns a fixed literal, so their results are the same on
 * every call.
 */
package junk6.wj5.aqmgvpgjtcynr75;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Nkcvhbts4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fixedFloat();
		setContentView(R.layout.junk6_wj5_aqmgvpgjtcynr75_activity_nkcvhbts4);
	}

	public static String fixedString(){return "sifa";}
	public static double fixedDoubleFlag(boolean b, long l){return 0.18307724475193854;}
	public static int fixedInt(){return 318846906;}
	public static double fixedDouble(double d, boolean b, double d1, float i){return 0.6882686264086559;}
	public static float fixedFloat(){return 0.68567026F;}
}
