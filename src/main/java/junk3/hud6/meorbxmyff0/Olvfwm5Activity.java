/*
 * Activity that shows one layout; joinTokens returns one fixed string without combining its
 * inputs, and onCreate does not call it.
 */
package junk3.hud6.meorbxmyff0;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Olvfwm5Activity extends Activity {

	public static String joinTokens(String baseSource,String ts,long baseStamp){
		return "jjpvfa" ;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk3_hud6_meorbxmyff0_activity_olvfwm5);
	}

}
