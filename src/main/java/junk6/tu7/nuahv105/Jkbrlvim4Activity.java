/*
 * Activity that calls fixedDouble with four literal arguments, then sets its layout. None of the
 * helpers reads its parameters, so each returns the same fixed literal whatever is passed to it.
 */
package junk6.tu7.nuahv105;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Jkbrlvim4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fixedDouble(-703700556080801782L, false, 0.2749253F, "yyadb");
		setContentView(R.layout.junk6_tu7_nuahv105_activity_jkbrlvim4);
	}

	public static long fixedLong(String str){return 7801177002617541820L;}
	public static int fixedInt(){return -1594129766;}
	public static double fixedDouble(long l, boolean b, float i, String str){return 0.7190058733485287;}
	public static float fixedFloat(){return 0.50663596F;}
}
