/*
 * Activity that calls anchorTime before setting its layout and discards the result, which is a
 * constant independent of value, ratio, start and end.
 */
package junk3.wlu0.nejdrymkkinq37;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Xsfpvpm4Activity extends Activity {
	public static long anchorTime(double value, float ratio, long start, long end) {
		return 4283045516788787316L;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		anchorTime(0.26268058528333804, 0.8868098F, 4098673615698443145L, -6222687674682837331L);
		setContentView(R.layout.junk3_wlu0_nejdrymkkinq37_activity_xsfpvpm4);
	}
}
