/*
 * Activity that sets one layout on creation; both static helpers return constants and ignore any
 * arguments.
 */
package junk3.uckm4.xviwslxhejjw88;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Pitadal4Activity extends Activity {
	/**
	 * True for every ratio, id and count.
	 */
	public static boolean isReady(float ratio, long id, int count) {
		return true;
	}
	
	public static String hostName() {
		return "icumbvcu";
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		hostName();
		setContentView(R.layout.junk3_uckm4_xviwslxhejjw88_activity_pitadal4);
	}
}
