/*
 * Activity that calls fixedString and then sets its layout. Whatever arguments they get, the
 * helpers either return fixed literals or, in the case of doNothing, do nothing.
 */
package junk6.wj5.aqmgvpgjtcynr75;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ffnofpaq9Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fixedString();
		setContentView(R.layout.junk6_wj5_aqmgvpgjtcynr75_activity_ffnofpaq9);
	}

	public static String fixedString(){return "insmrsssh";}
	public static void doNothing(int i, boolean b, String str, long l){}
	public static float fixedFloat(double d, double d1){return 0.38485533F;}
}
