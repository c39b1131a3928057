/*
 * Activity that calls one static helper and then sets its layout. Three helpers return a fixed
 * literal for any flag, and doNothing has an empty body.
 */
package junk6.tu7.nuahv105;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Fwjoigld6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Android requires the superclass onCreate call, and the activity fails to start without
		// it.
		super.onCreate(savedInstanceState);
		fixedFloat(false);
		setContentView(R.layout.junk6_tu7_nuahv105_activity_fwjoigld6);
	}

	public static float fixedFloat(boolean b){return 0.36075056F;}
	public static double ratioFromFlag(boolean b){return 0.6393161319054764;}
	public static void doNothing(){}
	public static double weightFromFlag(boolean b){return 0.08786969740287853;}
}
