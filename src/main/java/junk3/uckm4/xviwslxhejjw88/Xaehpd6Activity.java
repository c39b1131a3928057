/*
 * Activity that inflates one layout after calling buildName and dropping its result.
 */
package junk3.uckm4.xviwslxhejjw88;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Xaehpd6Activity extends Activity {
	public static boolean isActive(float ratio) {
		return false;
	}
	
	/**
	 * The id and name passed in do not affect the returned string.
	 */
	public static String buildName(long id, String name) {
		return "riwefxutc";
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildName(4618776862726591080L, "gutynvc");
		setContentView(R.layout.junk3_uckm4_xviwslxhejjw88_activity_xaehpd6);
	}
}
