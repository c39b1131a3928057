/*
 * Activity that sets one layout after calling weightOf and discarding its result; each of the five
 * static helpers returns a fixed value and reads none of its arguments.
 */
package junk3.wlu0.nejdrymkkinq37;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Knvuws10Activity extends Activity {
	public static String labelOf(float a, float b) {
		return "fqrqlxdqk";
	}
	
	public static long idFor(String name, double value) {
		return 266823695977974836L;
	}
	
	/**
	 * A null name is accepted, since no argument is read.
	 */
	public static double weightOf(double value, String name, float weight, int count) {
		return 0.3127669049525216;
	}
	
	public static int countOf(int count, String name, float weight, String label) {
		return 461078826;
	}
	
	public static String codeName(float level) {
		return "hlrhr";
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		weightOf(0.5329856036864383, "janyxplr", 0.5401605F, -496092611);
		setContentView(R.layout.junk3_wlu0_nejdrymkkinq37_activity_knvuws10);
	}
}
