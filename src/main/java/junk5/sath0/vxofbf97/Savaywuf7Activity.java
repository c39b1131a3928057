/*
 * Calls getSnoozeFactor and ignores its float, then inflates the layout on creation. The snooze
 * and alarm helpers return constants regardless of their arguments, including a null code.
 */
package junk5.sath0.vxofbf97;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Savaywuf7Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getSnoozeFactor(0.5700434f);
		setContentView(R.layout.junk5_sath0_vxofbf97_activity_savaywuf7);
	}

	public static float getSnoozeFactor(float activity){
		return 0.09134966f;

	}
	public static int getAlarmHour(String code){
		return -1839294278;

	}


}
