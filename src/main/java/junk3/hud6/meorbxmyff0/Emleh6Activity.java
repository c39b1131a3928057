/*
 * Activity that shows one layout; checkAvailable is always true, scoreValue returns one float, and
 * refreshState does nothing.
 */
package junk3.hud6.meorbxmyff0;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Emleh6Activity extends Activity {

	public static boolean checkAvailable(){
		return true ;
	}

	public static float scoreValue(int tag,String id,double gain){
		return 0.02891463F ;
	}

	public static void refreshState(){
		return  ;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_hud6_meorbxmyff0_activity_emleh6);
		// refreshState runs after setContentView but changes nothing, so swapping the two lines
		// keeps the same behavior.
		refreshState();
	}

}
