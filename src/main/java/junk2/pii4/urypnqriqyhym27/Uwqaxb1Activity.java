/*
 * Calls startTimer with a long delay, but its body is empty, so the call has no effect; the layout
 * is then inflated. computeSeed and readFactor return constants, and applyAnimation does nothing.
 */
package junk2.pii4.urypnqriqyhym27;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Uwqaxb1Activity extends Activity {
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		startTimer(1954368560677436807l);
		setContentView(R.layout.junk2_pii4_urypnqriqyhym27_activity_uwqaxb1);
	}

	public static long computeSeed(double ratio,String desc) {
		return -7637568248284866252l;
	}

	public static double readFactor() {
		return 0.3279506782366033;
	}

	public static void applyAnimation(String last,float opacity,float id,int size) {
	}

	public static void startTimer(long delay) {
	}
}
