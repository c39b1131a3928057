/*
 * Calls computePadding with a float, string and int, discards the float it returns, then inflates
 * the layout. computeFrequency likewise returns one constant double regardless of its arguments.
 */
package junk2.pii4.urypnqriqyhym27;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Tbjhom9Activity extends Activity {
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computePadding(0.48503113f,"jay",785778442);
		setContentView(R.layout.junk2_pii4_urypnqriqyhym27_activity_tbjhom9);
	}

	public static double computeFrequency(float base,double key,String utils) {
		return 0.2441851616621732;
	}

	public static float computePadding(float base,String utils,int value) {
		return 0.6010813f;
	}
}
