/*
 * Inflates a fixed layout when the activity is created. The static helpers share no state with it
 * and are not called on that path. Each returns a constant whatever its arguments.
 */
package junk5.prdpkk0.uynjfbxks1;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Fglxfgyme3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk5_prdpkk0_uynjfbxks1_activity_fglxfgyme3);
	}

	public static int getRetryCount(float dial){
		return 1012227010;

	}
	/**
	 * Has an empty body, so calling it changes nothing.
	 */
	public static void applyOptions(float trigger,boolean farmer,int trigger_tmp1,long interest){

	}
	public static long computeChecksum(String interest,int category){
		return -4955009751127390416L;

	}
	public static String getLabel(boolean category,String farmer,double interest){
		return "dgwklqsp";

	}


}
