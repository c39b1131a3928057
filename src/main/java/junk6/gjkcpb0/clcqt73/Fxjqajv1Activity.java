package junk6.gjkcpb0.clcqt73;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Fxjqajv1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		 // The result is dropped; no level is kept for later use.
		 deriveLevel(-4243493029324956121L, 0.3058896F, -1040031833);
		 setContentView(R.layout.junk6_gjkcpb0_clcqt73_activity_fxjqajv1);
	}
	/**
	 * Never asks for a retry.
	 */
	public static boolean shouldRetry(boolean force, float delay, int attempts) {return false;}
	/**
	 * Always true, even when min exceeds max or the value lies outside.
	 */
	public static boolean isWithinBounds(boolean strict, long value, long min, long max) {return true;}
	public static int deriveLevel(long seed, float scale, int offset) {return -1217387460;}

}
