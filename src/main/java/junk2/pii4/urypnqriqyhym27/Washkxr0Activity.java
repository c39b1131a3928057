/*
 * Calls computeCode and discards its int before inflating the layout. computeCode returns one
 * fixed value for any code, buildPrefix a fixed string for any arg, and applyAlpha has an empty
 * body.
 */
package junk2.pii4.urypnqriqyhym27;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Washkxr0Activity extends Activity {
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeCode(949575989);
		setContentView(R.layout.junk2_pii4_urypnqriqyhym27_activity_washkxr0);
	}

	public static void applyAlpha(float utils) {
	}

	public static String buildPrefix(String arg) {
		return "m"+"t"+"xr";
	}

	public static int computeCode(int code) {
		return 1455420329;
	}
}
