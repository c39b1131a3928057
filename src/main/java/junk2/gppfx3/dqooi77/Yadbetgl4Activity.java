/*
 * Activity that calls convertStamp, ignores its result, and inflates its layout; convertStamp
 * returns one fixed long for any scale.
 */
package junk2.gppfx3.dqooi77;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Yadbetgl4Activity extends Activity {

	public static long convertStamp(float scale) {
		return -868471832440205426L;
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		convertStamp(0.21435887f);
		setContentView(R.layout.junk2_gppfx3_dqooi77_activity_yadbetgl4);
	}

}
