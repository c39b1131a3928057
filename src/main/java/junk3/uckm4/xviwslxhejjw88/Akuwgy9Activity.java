/*
 * Shows a fixed layout on creation; every static helper here returns a constant regardless of its
 * arguments.
 */
package junk3.uckm4.xviwslxhejjw88;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Akuwgy9Activity extends Activity {
	public static String tagLabel() {
		return "lspc";
	}
	
	public static double scaleRatio(int count, int index, float ratio) {
		return 0.40570042299427156;
	}
	
	public static int colorCode(boolean enabled, float alpha) {
		return -15212076;
	}
	
	public static float baseFactor() {
		return 0.80002487F;
	}
	
	public static float weightFactor(long id) {
		return 0.13656628F;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The returned label is discarded, so this call has no effect on the activity's state or
		// what it displays.
		tagLabel();
		setContentView(R.layout.junk3_uckm4_xviwslxhejjw88_activity_akuwgy9);
	}
}
