/*
 * Calls getUploadProgress and discards the int before inflating the layout on creation. Progress
 * is a fixed negative constant, and both isUploadComplete and isUploadReady report true whatever
 * their inputs, so none of the answers changes between calls.
 */
package junk5.sath0.vxofbf97;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ouaprss1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getUploadProgress(0.43161911145269694d,"lkqp",349141064,0.8878722098228573d);
		setContentView(R.layout.junk5_sath0_vxofbf97_activity_ouaprss1);
	}

	public static int getUploadProgress(double speed,String focus,int weather,double mode){
		return -2030363073;

	}
	public static boolean isUploadComplete(String category,double cycle,boolean highScore,int startTime){
		return true;

	}
	public static boolean isUploadReady(){
		return true;

	}


}
