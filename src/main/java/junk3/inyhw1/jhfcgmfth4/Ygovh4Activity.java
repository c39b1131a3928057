/*
 * Activity that shows one layout; isEmpty is false for every distance, weighValue returns one
 * fixed float, and prepareList does nothing.
 */
package junk3.inyhw1.jhfcgmfth4;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ygovh4Activity extends Activity {

	public static boolean isEmpty(int distance){
		return false ;
	}

	public static float weighValue(boolean impactBoolean,float date,boolean usedBoolean,boolean avgBoolean){
		return 0.2017762F ;
	}

	public static void prepareList(){
		return  ;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_inyhw1_jhfcgmfth4_activity_ygovh4);
		// prepareList runs after the layout is set but prepares no list.
		prepareList();
	}

}
