/*
 * Activity that calls fixedDouble with a float and a long, then sets its layout. Both helpers
 * return fixed literals regardless of their arguments.
 */
package junk6.wj5.aqmgvpgjtcynr75;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Pnsic0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fixedDouble(0.28163052F, -895527552715536901L);
		setContentView(R.layout.junk6_wj5_aqmgvpgjtcynr75_activity_pnsic0);
	}

	public static double fixedDouble(float i, long l){return 0.6411727312409234;}
	public static long fixedLong(int i){return 5880994514476245561L;}
}
