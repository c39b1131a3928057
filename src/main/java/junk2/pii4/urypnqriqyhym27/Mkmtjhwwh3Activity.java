/*
 * Calls computeRadius and ignores its double result before inflating the layout; computeRadius
 * returns the same constant for any multiplier, flag or length.
 */
package junk2.pii4.urypnqriqyhym27;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Mkmtjhwwh3Activity extends Activity {
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeRadius(0.18334043f,false,0.3945027f);
		setContentView(R.layout.junk2_pii4_urypnqriqyhym27_activity_mkmtjhwwh3);
	}

	public static double computeRadius(float multiplier,boolean isEnabled,float length) {
		return 0.5529353896172587;
	}
}
