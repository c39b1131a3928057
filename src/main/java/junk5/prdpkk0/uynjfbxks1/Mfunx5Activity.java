/*
 * Before inflating its layout on creation, the activity calls isEnabled and ignores the answer.
 * Each static helper returns one constant, so the start, end and duration values are not derived
 * from one another.
 */
package junk5.prdpkk0.uynjfbxks1;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Mfunx5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isEnabled(-1065476135,-626804415113297101L,false);
		setContentView(R.layout.junk5_prdpkk0_uynjfbxks1_activity_mfunx5);
	}

	public static long getEndTime(boolean animal,boolean trigger,String count,double pet){
		return 7067980508678174931L;

	}
	public static boolean isEnabled(int sessionId,long category,boolean age){
		return false;

	}
	public static long getStartTime(){
		return 4203677617127769361L;

	}
	public static long getDuration(){
		return 157918155170862271L;

	}


}
