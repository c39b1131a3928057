/*
 * Activity that sets its layout and then calls sessionId, which returns the same long every time.
 */
package junk3.uckm4.xviwslxhejjw88;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Krykviqkt5Activity extends Activity {
	public static long sessionId() {
		return 4757011963745723616L;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_uckm4_xviwslxhejjw88_activity_krykviqkt5);
		// The returned value is discarded.
		sessionId();
	}
}
