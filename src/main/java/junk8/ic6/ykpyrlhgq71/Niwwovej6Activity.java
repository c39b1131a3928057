/*
 * Calls computeChecksum and then sets this screen's layout; the helper returns one fixed long,
 * with no arithmetic on its two ints, float or flag.
 */
package junk8.ic6.ykpyrlhgq71;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Niwwovej6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Niwwovej6Activity.computeChecksum(-795571999, 0.12643266F, true, -1798829400);
		setContentView(R.layout.junk8_ic6_ykpyrlhgq71_activity_niwwovej6);
	}

	public static long computeChecksum(int firstInt, float floatValue, boolean flag, int secondInt) {
		return -5702619109147686721L;
	}
}
