/*
 * Activity that only runs the superclass onCreate and sets its layout. None of its helpers is
 * called here: the two checks return a constant true or false, fixedDouble returns a fixed
 * literal, and doNothing has an empty body.
 */
package junk6.wj5.aqmgvpgjtcynr75;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Qbklifvtv7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_wj5_aqmgvpgjtcynr75_activity_qbklifvtv7);
	}

	public static boolean isAlwaysTrue(int i, int i1, long l){return true;}
	public static void doNothing(float i, float i1, float i2){}
	public static boolean isAlwaysFalse(double d, boolean b, float i, String str){return false;}
	public static double fixedDouble(long l){return 0.5202818824022536;}
}
