/*
 * Before inflating its layout on creation, the activity calls getZoomFactor with fixed values and
 * discards the float. showCaption does nothing, and each other helper returns a constant. So
 * getImageIndex gives the same negative int whatever length, limit or dial it gets.
 */
package junk5.sath0.vxofbf97;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Einmyooan3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getZoomFactor(1163061844,2543791421638235422L,-9139474675464764721L);
		setContentView(R.layout.junk5_sath0_vxofbf97_activity_einmyooan3);
	}

	public static void showCaption(double latitude,String category,String user){

	}
	public static int getImageIndex(float length,boolean locked,int limit,long dial){
		return -1458519653;

	}
	public static float getZoomFactor(int limit,long mode,long age){
		return 0.30910027f;

	}
	public static double getBrightness(long life,long pet,float level,boolean category){
		return 0.6179401111127241d;

	}


}
