/*
 * Activity whose onCreate calls fixedLong, which returns the same constant for any flag and float,
 * then sets its layout.
 */
package junk6.tu7.nuahv105;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Hafvvcr2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fixedLong(true, 0.54695433F);
		setContentView(R.layout.junk6_tu7_nuahv105_activity_hafvvcr2);
	}

	public static long fixedLong(boolean b, float i){return -8572448846990436984L;}
}
