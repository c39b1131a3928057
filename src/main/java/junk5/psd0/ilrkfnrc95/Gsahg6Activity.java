/*
 * Calls getContactLabel and discards the label before inflating the layout. isContactFavorite
 * answers false and getContactLabel returns one fixed string, whatever arguments are passed.
 */
package junk5.psd0.ilrkfnrc95;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Gsahg6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getContactLabel(0.39784253f,0.069651484f,"aalhsm");
		setContentView(R.layout.junk5_psd0_ilrkfnrc95_activity_gsahg6);
	}

	public static boolean isContactFavorite(int type,boolean deviceId,double ringtone,long token){
		return false;

	}
	public static String getContactLabel(float priority,float remind,String label){
		return "oteqqg";

	}


}
