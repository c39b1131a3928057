/*
 * Calls computeLevel, discarding its int, then inflates the layout. No helper reads or keeps
 * state: computeLevel and computeLimit return fixed ints, buildKey a fixed string, isEnabled false
 * for every length, and refreshView does nothing.
 */
package junk2.pii4.urypnqriqyhym27;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Nmyon8Activity extends Activity {
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeLevel(0.170927403009155,661695341,true);
		setContentView(R.layout.junk2_pii4_urypnqriqyhym27_activity_nmyon8);
	}

	public static int computeLevel(double length,int width,boolean isEnabled) {
		return 1268053942;
	}

	public static int computeLimit(float ratio,float scale,long duration,boolean isVisible) {
		return 1845142359;
	}

	public static void refreshView() {
	}

	public static String buildKey(double duration) {
		return "rn"+"fx"+"o"+"fjj"+"un";
	}

	public static boolean isEnabled(double length) {
		return false;
	}
}
