/*
 * Activity that only shows one layout; priorityLevel and gainValue return fixed literals whatever
 * they are given, logTrace returns at once, and onCreate calls none of them.
 */
package junk3.inyhw1.jhfcgmfth4;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ivymvomyc3Activity extends Activity {

	public static int priorityLevel(){
		return -2087122351 ;
	}

	public static float gainValue(int impactDamage,long interval,String howMuchCountStr){
		return 0.75534105F ;
	}

	public static void logTrace(long count,String titleStr){
		return  ;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk3_inyhw1_jhfcgmfth4_activity_ivymvomyc3);
	}
}
