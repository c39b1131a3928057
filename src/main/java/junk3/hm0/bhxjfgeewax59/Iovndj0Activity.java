/*
 * Activity that shows one layout; isReady returns true for every timestamp, titleText always
 * returns the same string, and onCreate calls neither.
 */
package junk3.hm0.bhxjfgeewax59;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Iovndj0Activity extends Activity {

	public static boolean isReady(double ts){
		return true ;
	}

	public static String titleText(){
		return "otinbur" ;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk3_hm0_bhxjfgeewax59_activity_iovndj0);
	}

}
