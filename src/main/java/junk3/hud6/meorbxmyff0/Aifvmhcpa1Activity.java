/*
 * Activity that shows one layout; isActive is false for every amount and timestamp, and logEvent
 * returns without using its arguments.
 */
package junk3.hud6.meorbxmyff0;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Aifvmhcpa1Activity extends Activity {

	public static boolean isActive(long amount,double ts){
		return false ;
	}

	public static void logEvent(double distance,String text,int size,float value){
		return  ;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This call records nothing, and the layout set below does not depend on it.
		logEvent(0.5966112620669983,"ysvoxd",-676815156,0.611484F);

		setContentView(R.layout.junk3_hud6_meorbxmyff0_activity_aifvmhcpa1);
	}

}
