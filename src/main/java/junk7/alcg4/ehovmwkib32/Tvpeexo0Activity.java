/*
 * Activity that inflates its layout and then calls computeFactor, whose fixed result is discarded.
 */
package junk7.alcg4.ehovmwkib32;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Tvpeexo0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk7_alcg4_ehovmwkib32_activity_tvpeexo0);
		// This call runs after setContentView, but computeFactor has no side effects, so the order
		// changes nothing.
		computeFactor();

	}

	public static double computeFactor() {
		return 0.6139026764333528;
	}
}
