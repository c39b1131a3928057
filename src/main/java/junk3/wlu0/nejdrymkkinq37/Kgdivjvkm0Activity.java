/*
 * Activity that sets one layout after calling limitValue, which returns a constant for any limit;
 * applyFilter has an empty body.
 */
package junk3.wlu0.nejdrymkkinq37;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Kgdivjvkm0Activity extends Activity {
	public static void applyFilter(int code) {
	}
	
	public static int limitValue(float limit) {
		return -260517216;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		limitValue(0.8279161F);
		setContentView(R.layout.junk3_wlu0_nejdrymkkinq37_activity_kgdivjvkm0);
	}
}
