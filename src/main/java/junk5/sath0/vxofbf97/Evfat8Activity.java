/*
 * Calls getShareScore, ignores its double, then inflates the layout. getShareScore and
 * getShareTarget each return one constant, whatever flags, weight or size they are passed.
 */
package junk5.sath0.vxofbf97;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Evfat8Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getShareScore(true,"gykdncmhw",true);
		setContentView(R.layout.junk5_sath0_vxofbf97_activity_evfat8);
	}

	public static double getShareScore(boolean map,String interest,boolean animal){
		return 0.9765931974611199d;

	}
	public static String getShareTarget(double weight,int position,long size){
		return "ogbiult";

	}


}
