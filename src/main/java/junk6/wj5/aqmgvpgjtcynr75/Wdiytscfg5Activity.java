/*
 * Activity that calls fixedFloat with four literal arguments and then sets its layout. fixedFloat
 * and fixedString return fixed literals and read no parameters.
 */
package junk6.wj5.aqmgvpgjtcynr75;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Wdiytscfg5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fixedFloat(0.38971783178268493, 701716538, "igjdurewj", 7240246620209877669L);
		setContentView(R.layout.junk6_wj5_aqmgvpgjtcynr75_activity_wdiytscfg5);
	}

	public static String fixedString(){return "autqlvsnx";}
	public static float fixedFloat(double d, int i, String str, long l){return 0.26357424F;}
}
