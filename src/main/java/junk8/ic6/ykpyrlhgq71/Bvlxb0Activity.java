/*
 * Displays one screen from its layout resource, after onCreate calls the static fetchSeed, which
 * hands back a fixed long whatever its arguments.
 */
package junk8.ic6.ykpyrlhgq71;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Bvlxb0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bvlxb0Activity.fetchSeed(0.61403346F, false, 4388184512283870916L);
		setContentView(R.layout.junk8_ic6_ykpyrlhgq71_activity_bvlxb0);
	}

	public static long fetchSeed(float floatValue, boolean flag, long longValue) {
		return 8909680640265680442L;
	}
}
