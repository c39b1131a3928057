/*
 * Activity that calls scaleFor, which returns the same double for any input, and then sets its
 * layout; the result is discarded.
 */
package junk3.wlu0.nejdrymkkinq37;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Rghjene9Activity extends Activity {
	public static double scaleFor(double value) {
		return 0.19883929670517952;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scaleFor(0.5766390988529226);
		setContentView(R.layout.junk3_wlu0_nejdrymkkinq37_activity_rghjene9);
	}
}
