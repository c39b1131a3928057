/*
 * Activity that sets its layout first and then calls fixedInt. The order does not matter here,
 * since fixedInt and the other two helpers only return fixed literals and touch no view state.
 */
package junk6.wj5.aqmgvpgjtcynr75;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Fmcjnj3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_wj5_aqmgvpgjtcynr75_activity_fmcjnj3);
		fixedInt(false, false, 0.6994610262769632);
	}

	public static int fixedInt(boolean b, boolean b1, double d){return 263816172;}
	public static float fixedFloat(){return 0.2591905F;}
	public static int fixedIntFromText(String str1, String str2, double d, String str3){return -223091568;}
}
