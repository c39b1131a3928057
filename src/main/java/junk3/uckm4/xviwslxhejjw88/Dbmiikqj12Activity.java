/*
 * Activity that sets a single layout on creation, with two static helpers that ignore their inputs
 * and return fixed values.
 */
package junk3.uckm4.xviwslxhejjw88;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Dbmiikqj12Activity extends Activity {
	public static long timestampFor(float value) {
		return 7261911986224772654L;
	}
	
	/**
	 * Returns false for every level and scale.
	 */
	public static boolean isEnabled(double level, float scale) {
		return false;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		timestampFor(0.39175236F);
		setContentView(R.layout.junk3_uckm4_xviwslxhejjw88_activity_dbmiikqj12);
	}
}
