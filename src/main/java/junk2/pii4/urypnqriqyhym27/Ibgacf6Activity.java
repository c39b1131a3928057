/*
 * Only inflates its layout in onCreate; neither helper is called there. computeIndex returns a
 * fixed negative int and applyTiming does nothing with its four arguments.
 */
package junk2.pii4.urypnqriqyhym27;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ibgacf6Activity extends Activity {
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_pii4_urypnqriqyhym27_activity_ibgacf6);
	}

	public static int computeIndex(boolean isVisible) {
		return -717939331;
	}

	public static void applyTiming(double timeout,float alpha,int priority,double speed) {
	}
}
