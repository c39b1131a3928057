/*
 * Passes a scale, label, count and flag to applyOptions, whose empty body ignores them, then
 * inflates the layout. The other helpers return fixed values: buildName a constant string,
 * computeMargin and computeSpeed constant floats, and computeTimeout a constant negative long.
 */
package junk2.pii4.urypnqriqyhym27;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Jyajdltte5Activity extends Activity {
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyOptions(0.31460178f,"gtoibrxoem",-381352125,false);
		setContentView(R.layout.junk2_pii4_urypnqriqyhym27_activity_jyajdltte5);
	}

	public static String buildName(boolean isVisible,float multiplier) {
		return "mqbyq";
	}

	public static float computeMargin(double spread,boolean isVisible,boolean width,float height) {
		return 0.26579827f;
	}

	public static long computeTimeout(int priority) {
		return -8690699790422856308l;
	}

	public static float computeSpeed(double base,double offset,int level) {
		return 0.7615373f;
	}

	public static void applyOptions(float scale,String label,int count,boolean flag) {
	}
}
