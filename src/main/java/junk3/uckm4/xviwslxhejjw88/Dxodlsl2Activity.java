/*
 * Activity that inflates its layout in onCreate after calling a static helper whose constant
 * result is discarded.
 */
package junk3.uckm4.xviwslxhejjw88;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Dxodlsl2Activity extends Activity {
	/**
	 * Returns the same int for any id, name or weight.
	 */
	public static int codeFor(long id, String name, float weight) {
		return 1186911872;
	}
	
	public static String prefixFor(float x, float y, int code) {
		return "rfhcf";
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		prefixFor(0.6849699F, 0.0182361F, -1987770193);
		setContentView(R.layout.junk3_uckm4_xviwslxhejjw88_activity_dxodlsl2);
	}
}
