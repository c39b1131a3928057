/*
 * Activity that shows one layout; measureWeight returns the same float for any timestamp, flags
 * and key, and onCreate does not call it.
 */
package junk3.hud6.meorbxmyff0;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Jwylol7Activity extends Activity {

	public static float measureWeight(long ts,boolean activeBoolean,String key,boolean activeBoolean2){
		return 0.078341305F ;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk3_hud6_meorbxmyff0_activity_jwylol7);
	}

}
