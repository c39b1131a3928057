/*
 * Calls readBuildNumber, which returns a fixed negative int, then inflates this screen's layout in
 * onCreate.
 */
package junk8.ic6.ykpyrlhgq71;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Cijurt3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Cijurt3Activity.readBuildNumber();
		setContentView(R.layout.junk8_ic6_ykpyrlhgq71_activity_cijurt3);
	}

	public static int readBuildNumber() {
		return -2058951731;
	}
}
