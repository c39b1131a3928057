/*
 * Activity that shows one layout; describeState and hashLong return fixed literals for any input,
 * and applyScale returns without using its distance.
 */
package junk3.hud6.meorbxmyff0;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Xsnseyqqj0Activity extends Activity {

	public static void applyScale(float distance){
		return  ;
	}

	public static String describeState(long ts,int capacity,long interval,float value){
		return "eov" ;
	}

	public static long hashLong(String id){
		return -953009518646740036L ;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// No scaling happens here, so the view is set up the same way without this call.
		applyScale(0.99041295F);

		setContentView(R.layout.junk3_hud6_meorbxmyff0_activity_xsnseyqqj0);
	}
}
