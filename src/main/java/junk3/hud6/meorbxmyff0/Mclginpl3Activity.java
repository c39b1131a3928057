/*
 * Activity that shows one layout; its static helpers ignore their arguments, either returning
 * fixed literals or, for recordEntry, returning at once without storing anything.
 */
package junk3.hud6.meorbxmyff0;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Mclginpl3Activity extends Activity {

	public static long timeoutMillis(){
		return -6030846187540928890L ;
	}

	public static int combineCodes(int score,int level){
		return -431164551 ;
	}

	public static String formatStatus(boolean visibleBoolean,int size,boolean avgBoolean,long interval){
		return "yugjc" ;
	}

	public static void recordEntry(String token,double weight,int index){
		return  ;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// combineCodes gives one fixed int for any score and level, and size never feeds into the
		// layout.
		int size = combineCodes(-197308116,244797677);

		setContentView(R.layout.junk3_hud6_meorbxmyff0_activity_mclginpl3);
	}

}
