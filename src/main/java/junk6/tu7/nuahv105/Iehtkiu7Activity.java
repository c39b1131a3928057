/*
 * Activity that calls fixedIntFromArg before setting its layout. No helper reads its parameters:
 * the two boolean checks return true for any input, and the rest return fixed literals.
 */
package junk6.tu7.nuahv105;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Iehtkiu7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The argument has no effect, because fixedIntFromArg returns its own constant for any
		// int.
		fixedIntFromArg(1174480159);
		setContentView(R.layout.junk6_tu7_nuahv105_activity_iehtkiu7);
	}

	public static boolean isAlwaysTrue(){return true;}
	public static boolean isTrueForValue(double i){return true;}
	public static int fixedInt(float i, long l, long l1, boolean b){return 1875510083;}
	public static String fixedString(double d){return "mreiukwpnw";}
	public static int fixedIntFromArg(int iArgPad){return 1898995165;}
}
