/*
 * Activity that shows one layout; countItems, baseRatio and blendLevel return fixed literals
 * regardless of input, and emitNotice returns at once without emitting anything.
 */
package junk3.inyhw1.jhfcgmfth4;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Tasldnid0Activity extends Activity {

	public static int countItems(int deadline,int time,boolean idleBoolean){
		return -941897104 ;
	}

	public static double baseRatio(){
		return 0.8973195922989614 ;
	}

	public static void emitNotice(boolean statusBoolean,boolean speedBoolean,String speedStr){
		return  ;
	}

	public static float blendLevel(String text,double min,long period,String titleStr){
		return 0.23050505F ;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// blendLevel gives the same float for any strings, minimum and period, so level never
		// changes.
		float level = blendLevel("jntrkpfy",0.8082787246006431,1457498317946191920L,"qtqjwft");

		setContentView(R.layout.junk3_inyhw1_jhfcgmfth4_activity_tasldnid0);
	}
}
