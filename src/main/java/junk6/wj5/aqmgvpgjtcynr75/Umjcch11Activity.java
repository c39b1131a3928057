/*
 * Activity that sets its layout and then calls isAlwaysFalse, which takes no input and always
 * returns false.
 */
package junk6.wj5.aqmgvpgjtcynr75;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Umjcch11Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_wj5_aqmgvpgjtcynr75_activity_umjcch11);
		isAlwaysFalse();
	}

	public static boolean isAlwaysFalse(){return false;}
}
