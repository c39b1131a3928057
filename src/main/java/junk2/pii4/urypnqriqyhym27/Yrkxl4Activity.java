/*
 * Calls resetViews before setContentView; its body is empty, so nothing is touched before the
 * views exist. applyPadding also does nothing, and computeHeight returns one constant float.
 */
package junk2.pii4.urypnqriqyhym27;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Yrkxl4Activity extends Activity {
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		resetViews();
		setContentView(R.layout.junk2_pii4_urypnqriqyhym27_activity_yrkxl4);
	}

	public static void applyPadding(float utils,int counter) {
	}

	public static void resetViews() {
	}

	public static float computeHeight(String arg,int size,long offset,float count) {
		return 0.76835936f;
	}
}
