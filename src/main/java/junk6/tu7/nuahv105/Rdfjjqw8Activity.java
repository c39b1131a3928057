/*
 * Activity that calls fixedLong with two strings and a float before setting its layout. Each of
 * the four helpers returns a fixed literal without reading its arguments, so null strings are also
 * accepted.
 */
package junk6.tu7.nuahv105;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Rdfjjqw8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fixedLong("eremue", "odpk", 0.5863144F);
		setContentView(R.layout.junk6_tu7_nuahv105_activity_rdfjjqw8);
	}

	public static String fixedString(int i, float i1){return "oapewcxcu";}
	public static long fixedLong(String str1, String str2, float i){return -1561708956222664072L;}
	public static String labelFromFloat(float i, long l){return "rmeajkomrb";}
	public static String labelFromLong(long l){return "xsqt";}
}
