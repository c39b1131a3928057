/*
 * Activity that calls fixedFloat with a long before setting its layout. doNothing has an empty
 * body, and the four other helpers return fixed literals without reading their parameters, so any
 * input, including Long.MIN_VALUE, gives the same result.
 */
package junk6.wj5.aqmgvpgjtcynr75;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Fgsjsvj1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fixedFloat(-9046520938068175417L);
		setContentView(R.layout.junk6_wj5_aqmgvpgjtcynr75_activity_fgsjsvj1);
	}

	public static void doNothing(long l, int i, int i1, int i2){}
	public static float fixedFloat(long l){return 0.5267092F;}
	public static double fixedDouble(long l, long l1){return 0.13619999366882019;}
	public static long fixedLong(boolean b){return -2365119471857073578L;}
	public static String fixedString(){return "rqc";}
}
