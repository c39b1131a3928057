/*
 * Activity that calls the empty doNothing and then sets its layout. isAlwaysTrue returns true and
 * is not called here.
 */
package junk6.wj5.aqmgvpgjtcynr75;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Yckipw8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		doNothing();
		setContentView(R.layout.junk6_wj5_aqmgvpgjtcynr75_activity_yckipw8);
	}

	public static void doNothing(){}
	public static boolean isAlwaysTrue(){return true;}
}
