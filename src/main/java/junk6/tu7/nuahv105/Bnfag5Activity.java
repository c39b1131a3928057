/*
 * Activity that only inflates its layout after the superclass onCreate. Its two static helpers
 * return fixed literals whatever the argument, and onCreate calls neither of them.
 */
package junk6.tu7.nuahv105;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Bnfag5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_tu7_nuahv105_activity_bnfag5);
	}

	public static double fixedDouble(int i){return 0.06728852542835106;}
	public static long fixedLong(){return 6988933960676339733L;}
}
