/*
 * Activity that sets its layout and then calls gainFor, discarding the result; the helpers return
 * constants or, for notifyChange, do nothing.
 */
package junk3.uckm4.xviwslxhejjw88;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Rplhv7Activity extends Activity {
	public static double thresholdFor(float value) {
		return 0.7198650564124955;
	}
	
	/**
	 * Neither the flag nor the level changes the returned gain.
	 */
	public static float gainFor(boolean enabled, float level) {
		return 0.8703505F;
	}
	
	public static void notifyChange(boolean enabled, long id) {
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_uckm4_xviwslxhejjw88_activity_rplhv7);
		gainFor(false, 0.742136F);
	}
}
