package junk6.gjkcpb0.clcqt73;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Mmiqep10Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		 setContentView(R.layout.junk6_gjkcpb0_clcqt73_activity_mmiqep10);
		 // The result is ignored, so validation never blocks the screen.
		 verifyInput(130625374, -1944488079, false, 0.38963598F);
	}
	/**
	 * Always false, for any inputs or strictness.
	 */
	public static boolean verifyInput(int first, int second, boolean strict, float ratio) {return false;}

}
