/*
 * Displays one screen from its layout; before that, onCreate calls scaleRatio, and like
 * parseWeight and isReady it returns a constant, so no input changes what any helper yields.
 */
package junk8.ic6.ykpyrlhgq71;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Csrdoavdo7Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Csrdoavdo7Activity.scaleRatio(true, 0.3721414001456729, false);
		setContentView(R.layout.junk8_ic6_ykpyrlhgq71_activity_csrdoavdo7);
	}

	public static double scaleRatio(boolean firstFlag, double doubleValue, boolean secondFlag) {
		return 0.38415889321363306;
	}

	public static float parseWeight(String text) {
		return 0.28949088F;
	}

	public static boolean isReady() {
		return false;
	}
}
