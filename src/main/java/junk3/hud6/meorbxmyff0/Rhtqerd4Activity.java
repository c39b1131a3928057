/*
 * Activity that shows one layout; its static helpers all ignore their arguments, with four
 * returning fixed literals and clearBuffer returning at once without touching any buffer.
 */
package junk3.hud6.meorbxmyff0;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Rhtqerd4Activity extends Activity {

	public static int selectIndex(boolean gainBoolean){
		return 1615987235 ;
	}

	public static double computeRate(boolean commentBoolean,int capacity,float rate,String evendentTypeStr){
		return 0.7739999775702188 ;
	}

	public static void clearBuffer(int limit,String status,String errValue){
		return  ;
	}

	public static float readWeight(String title,int months){
		return 0.88767457F ;
	}

	public static long deriveLong(long amount,long offset,float gain){
		return 5097758222242800462L ;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_hud6_meorbxmyff0_activity_rhtqerd4);
		// computeRate runs after setContentView, but its fixed result never reaches the view, so
		// the two lines can run in either order.
		double value = computeRate(false,302868588,0.6619031F,"kxqryowy");
	}

}
