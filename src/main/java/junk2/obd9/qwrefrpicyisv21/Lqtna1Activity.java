/*
 * Calls adjustLayout before inflating the layout; adjustLayout has an empty body, so the call has
 * no effect on the views that follow.
 */
package junk2.obd9.qwrefrpicyisv21;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Lqtna1Activity extends Activity {
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		adjustLayout(0.5592047f,0.8981693f);
		setContentView(R.layout.junk2_obd9_qwrefrpicyisv21_activity_lqtna1);
	}

	public static void adjustLayout(float scale,float speed) {
	}
}
