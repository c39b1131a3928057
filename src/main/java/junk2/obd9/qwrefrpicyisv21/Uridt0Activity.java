/*
 * Calls computeAngle, ignoring the returned double, then inflates the layout. Both helpers return
 * constants, so computeDelay yields the same negative long for any speed and idx.
 */
package junk2.obd9.qwrefrpicyisv21;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Uridt0Activity extends Activity {
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeAngle(0.2699564f,194292962);
		setContentView(R.layout.junk2_obd9_qwrefrpicyisv21_activity_uridt0);
	}

	public static long computeDelay(float speed,int idx) {
		return -6583342154719929886l;
	}

	public static double computeAngle(float factor,int level) {
		return 0.7441238878926605;
	}
}
