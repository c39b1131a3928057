/*
 * Displays one screen from its layout after onCreate calls isInRange with two doubles; isInRange
 * and the other three helpers each return a literal, so none of them compares, blends or hashes
 * anything.
 */
package junk8.ic6.ykpyrlhgq71;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Wysfttv4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Wysfttv4Activity.isInRange(0.7006761574008923, 0.6239631807962256);
		setContentView(R.layout.junk8_ic6_ykpyrlhgq71_activity_wysfttv4);
	}

	public static double estimateRate(int intValue) {
		return 0.3591865587405131;
	}

	public static double blendValues(float firstFloat, float secondFloat, double doubleValue) {
		return 0.3755825167067821;
	}

	public static long hashSegment(boolean firstFlag, String text, boolean secondFlag, int intValue) {
		return 1544933394112718444L;
	}

	/**
	 * Gives false even when both doubles are equal.
	 */
	public static boolean isInRange(double firstDouble, double secondDouble) {
		return false;
	}
}
