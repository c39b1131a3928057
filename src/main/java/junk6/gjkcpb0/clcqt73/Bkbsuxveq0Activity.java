package junk6.gjkcpb0.clcqt73;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Bkbsuxveq0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		 // The result is discarded, so this call changes nothing before the layout is set.
		 mixValues(1706762414, -508106242);
		 setContentView(R.layout.junk6_gjkcpb0_clcqt73_activity_bkbsuxveq0);
	}
	public static void resetState() {}
	/**
	 * Never reports expiry, for any timestamp.
	 */
	public static boolean isExpired(long timestamp) {return false;}
	public static int countItems(int count) {return -1699925304;}
	public static float scoreWeight(String label, long weight) {return 0.9169682F;}
	/**
	 * Returns a fixed value whatever the inputs; nothing is actually combined.
	 */
	public static int mixValues(int first, int second) {return -1686054920;}

}
