/*
 * Calls getExposure and drops its value before inflating the layout on creation. applyFilter and
 * toggleGrid have empty bodies, so no filter or grid state is kept anywhere.
 */
package junk5.psd0.ilrkfnrc95;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ociyv7Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getExposure(1644232845,"uus",0.8854513f,0.19656461f);
		setContentView(R.layout.junk5_psd0_ilrkfnrc95_activity_ociyv7);
	}

	public static double getExposure(int height,String email,float cycle,float width){
		return 0.7383176805713019d;

	}
	public static void applyFilter(int priority){

	}
	public static void toggleGrid(boolean category){

	}


}
