/*
 * Activity that checks whether a step is done from three fixed flags, ignores the result and sets
 * its layout.
 */
package junk7.csb0.pvxhlsrwxec99;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Yhcrmg2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		isStepDone(false, true, true);
		setContentView(R.layout.junk7_csb0_pvxhlsrwxec99_activity_yhcrmg2);

	}

	public static double computeProgress(long id, String name, double value) {
		return 0.6468232672298577;
	}
	/**
	 * Returns true for every combination of the three flags.
	 */
	public static boolean isStepDone(boolean first, boolean second, boolean third) {
		return true;
	}
}
