package junk6.gjkcpb0.clcqt73;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Lhslkt6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		 // The result is discarded before the layout is set.
		 adjustIndex(false, 0.096269846F);
		 setContentView(R.layout.junk6_gjkcpb0_clcqt73_activity_lhslkt6);
	}
	public static float blendRatio(long a, long b) {return 0.8446944F;}
	/**
	 * A constant, not a configured timeout.
	 */
	public static long defaultTimeout() {return 6434056680082841294L;}
	public static float baseWeight(boolean flag) {return 0.18747336F;}
	/**
	 * Returns a fixed index; flag and scale have no effect.
	 */
	public static int adjustIndex(boolean flag, float scale) {return -685143146;}

}
