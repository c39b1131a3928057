package junk6.gtn8.votmetuomfnos18;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Fownrc2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		 // No duration is computed; the constant is discarded.
		 computeDuration(false, 0.47376543F);
		 setContentView(R.layout.junk6_gtn8_votmetuomfnos18_activity_fownrc2);
	}
	public static long computeDuration(boolean flag, float scale) {return 1468852066206855742L;}
	/**
	 * Returns the same stamp for every input; no rounding happens.
	 */
	public static long roundStamp(long stamp) {return -1802033222963933782L;}

}
