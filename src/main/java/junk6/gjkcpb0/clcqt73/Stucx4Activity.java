package junk6.gjkcpb0.clcqt73;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Stucx4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		 // The returned count is dropped.
		 countRetries(-1006883595057569143L);
		 setContentView(R.layout.junk6_gjkcpb0_clcqt73_activity_stucx4);
	}
	/**
	 * A constant, independent of delay.
	 */
	public static int countRetries(long delay) {return -1528768181;}

}
