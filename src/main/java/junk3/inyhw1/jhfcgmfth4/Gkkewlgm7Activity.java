/*
 * Activity that shows one layout; isSupported and checkLimit are false for every input, and
 * storeTag returns without storing its tag.
 */
package junk3.inyhw1.jhfcgmfth4;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Gkkewlgm7Activity extends Activity {

	public static void storeTag(int step,String content){
		return  ;
	}

	public static boolean isSupported(double distance,String evendentTypeStr,boolean disabledBoolean){
		return false ;
	}

	public static boolean checkLimit(double value,int limit){
		return false ;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_inyhw1_jhfcgmfth4_activity_gkkewlgm7);
		// Runs after the layout is set; checkLimit is false even though the value 0.30 is far
		// below the limit 1542773149.
		boolean visibleBoolean = checkLimit(0.30081249926611897,1542773149);
	}

}
