/*
 * Calls getTrackCount and drops its result before inflating the layout when the activity is
 * created. The five static helpers share no state and never read their parameters. So
 * getTrackTitle returns the same string for any start or budget, and a null password or animal is
 * never dereferenced.
 */
package junk5.sath0.vxofbf97;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Dwvqngdsi2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getTrackCount(true,"dtoj");
		setContentView(R.layout.junk5_sath0_vxofbf97_activity_dwvqngdsi2);
	}

	public static float getVolume(){
		return 0.88168347f;

	}
	public static int getTrackCount(boolean isTablet,String password){
		return 159448829;

	}
	public static String getArtistName(double interest,long token,double volume,boolean category){
		return "fwdd";

	}
	public static double getTempo(String animal,double fontSize,float dial){
		return 0.6774808192114564d;

	}
	public static String getTrackTitle(boolean start,int budget){
		return "jywpvtt";

	}


}
