/*
 * Activity that calls fixedFloat with four literals and then sets its layout. fixedFloat and
 * fixedString return constants for any inputs, while doNothing and doNothingFlag have empty
 * bodies.
 */
package junk6.wj5.aqmgvpgjtcynr75;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Fyutqj10Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fixedFloat(0.80756634F, -4818397148916876368L, -750227464, true);
		setContentView(R.layout.junk6_wj5_aqmgvpgjtcynr75_activity_fyutqj10);
	}

	public static float fixedFloat(float i, long l, int i1, boolean b){return 0.43266225F;}
	public static String fixedString(long l, double d, boolean b){return "lwtnc";}
	public static void doNothing(float i, long l){}
	public static void doNothingFlag(boolean b){}
}
