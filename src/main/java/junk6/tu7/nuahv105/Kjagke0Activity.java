/*
 * Activity that only calls the superclass onCreate and sets its layout. None of its three static
 * helpers is called here, and each returns a fixed literal regardless of its arguments.
 */
package junk6.tu7.nuahv105;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Kjagke0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_tu7_nuahv105_activity_kjagke0);
	}

	public static int fixedInt(double d, float i, long l, int i1){return 392747261;}
	public static String fixedString(float i, long l, float i1, boolean b){return "rflxlfndxf";}
	public static String labelString(long l, float i, float i1){return "bkdexad";}
}
