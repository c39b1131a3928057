/*
 * Activity that, when created, passes fixed arguments to a helper, ignores the result and shows
 * its layout; both static helpers disregard their parameters and return constants.
 */
package junk7.alcg4.ehovmwkib32;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Fxpbneyf10Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// computeOffset reads none of its four arguments, so changing them has no effect on what
		// is shown.
		computeOffset(200043861, 2370731960745465958L, 0.20905817f, 8490045578403782291L);
		setContentView(R.layout.junk7_alcg4_ehovmwkib32_activity_fxpbneyf10);

	}

	public static double computeRatio(float start, float end, long duration) {
		return 0.5717195292927079;
	}

	public static int computeOffset(int base, long seed,
			float scale, long limit) {
		return -1219790952;
	}
}
