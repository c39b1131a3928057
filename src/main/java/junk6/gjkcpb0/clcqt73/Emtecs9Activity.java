package junk6.gjkcpb0.clcqt73;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Emtecs9Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		 setContentView(R.layout.junk6_gjkcpb0_clcqt73_activity_emtecs9);
		 // Runs after setContentView but touches no views; its result is discarded.
		 computeCode(-4342904219200828729L, -8715435639133103145L, "jguim", true);
	}
	/**
	 * Returns one fixed code; start, end, tag and flag are all ignored.
	 */
	public static int computeCode(long start, long end, String tag, boolean flag) {return -221745904;}
	public static String formatStatus(boolean active) {return "npvomtr";}
	public static float evaluateScore(String name, float weight, double ratio) {return 0.5101877F;}

}
