/*
 * Activity whose onCreate calls the superclass and sets its layout; each of the four static
 * helpers returns a fixed value without reading its parameters.
 */
package junk3.uckm4.xviwslxhejjw88;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Rqqnhflk11Activity extends Activity {
	public static float rateFor(float value) {
		return 0.085840404F;
	}
	
	public static float blendRatio(float a, float b) {
		return 0.55794495F;
	}
	
	/**
	 * Reports a match for every combination of inputs.
	 */
	public static boolean isMatch(long id, int count, String name, float weight) {
		return true;
	}
	
	public static boolean isExpired() {
		return false;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_uckm4_xviwslxhejjw88_activity_rqqnhflk11);
	}
}
