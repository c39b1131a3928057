package junk6.gtn8.votmetuomfnos18;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ypfntl6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		 // Empty method; no session is set up before the layout loads.
		 prepareSession();
		 setContentView(R.layout.junk6_gtn8_votmetuomfnos18_activity_ypfntl6);
	}
	public static void prepareSession() {}
	/**
	 * Returns a constant; index, key, flag and suffix are all ignored.
	 */
	public static long lookupTotal(int index, String key, boolean flag, String suffix) {return -6006859710355766261L;}
	public static double estimateCost(int count, float scale, String label, String unit) {return 0.1302280865596429;}

}
