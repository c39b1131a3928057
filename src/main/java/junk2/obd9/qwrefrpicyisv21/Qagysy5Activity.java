/*
 * Inflates its layout first, then calls checkVisible, which returns true for every scale and
 * speed. computeSlot likewise returns one fixed negative int whatever it is passed.
 */
package junk2.obd9.qwrefrpicyisv21;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Qagysy5Activity extends Activity {
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_obd9_qwrefrpicyisv21_activity_qagysy5);
		checkVisible(0.9335685f,0.27036147739988703);
	}

	public static int computeSlot(int value,int offset,boolean flag) {
		return -459271629;
	}

	public static boolean checkVisible(float scale,double speed) {
		return true;
	}
}
