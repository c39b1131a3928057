/*
 * Activity that calls isAlwaysFalse, then sets its layout. isAlwaysFalse returns false for any
 * double and long, doNothing has an empty body, and the remaining helpers return fixed literals.
 */
package junk6.wj5.aqmgvpgjtcynr75;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Afivdk2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isAlwaysFalse(0.08221603330440841, 1239587890794273971L);
		setContentView(R.layout.junk6_wj5_aqmgvpgjtcynr75_activity_afivdk2);
	}

	public static void doNothing(boolean b, int i){}
	public static long fixedLong(long l){return -6204759822020033835L;}
	/**
	 * Nothing branches on the inputs, so the result is false even for NaN or zero.
	 */
	public static boolean isAlwaysFalse(double d, long l){return false;}
	public static long fixedLongFlag(boolean b, float i){return -8067749705312252451L;}
	public static double fixedDouble(int i, boolean b, int i1){return 0.08614797476243308;}
}
