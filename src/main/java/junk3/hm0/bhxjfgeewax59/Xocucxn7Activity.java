/*
 * Activity that shows one layout; thresholdValue and stampLong return fixed literals and
 * adjustOffsets returns at once, and none of them reads its arguments.
 */
package junk3.hm0.bhxjfgeewax59;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Xocucxn7Activity extends Activity {

	public static void adjustOffsets(float scale,float size){
		return  ;
	}

	public static float thresholdValue(int value){
		return 0.35176206F ;
	}

	public static long stampLong(int range,boolean activeBoolean){
		return -5713953794844087769L ;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Even an input near the int maximum gives the same float here.
		float value = thresholdValue(1773008039);

		setContentView(R.layout.junk3_hm0_bhxjfgeewax59_activity_xocucxn7);
	}

}
