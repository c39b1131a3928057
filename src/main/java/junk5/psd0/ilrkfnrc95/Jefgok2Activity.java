/*
 * When created, the activity calls getRating, ignores the double it returns, then inflates its
 * layout. The static helpers share no fields and do not call each other. sendMessage has an empty
 * body, and the id, time, sentiment and rating getters each return a constant.
 */
package junk5.psd0.ilrkfnrc95;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Jefgok2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getRating(-6785350254407115933L);
		setContentView(R.layout.junk5_psd0_ilrkfnrc95_activity_jefgok2);
	}

	public static long getSubmitId(String label,boolean name,double size){
		return 3692339315662426038L;

	}
	public static void sendMessage(String title,String action){

	}
	public static long getFeedbackTime(long limit,String desc,double duration){
		return -8021509657018995034L;

	}
	public static double getSentiment(int length,double weight){
		return 0.10470487225050484d;

	}
	public static double getRating(long priority){
		return 0.09021120240137892d;

	}


}
