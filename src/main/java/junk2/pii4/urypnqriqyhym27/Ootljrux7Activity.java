/*
 * Calls buildSummary before inflating the layout and discards the string. Both builders return
 * fixed literals, and buildFooter ignores its visibility flag, timeout and factor.
 */
package junk2.pii4.urypnqriqyhym27;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ootljrux7Activity extends Activity {
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildSummary();
		setContentView(R.layout.junk2_pii4_urypnqriqyhym27_activity_ootljrux7);
	}

	public static String buildSummary() {
		return "ybogrgiv";
	}

	public static String buildFooter(boolean isVisible,double timeout,double factor) {
		return "se"+"us"+"a";
	}
}
