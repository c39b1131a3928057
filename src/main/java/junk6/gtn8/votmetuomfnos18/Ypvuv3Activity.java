package junk6.gtn8.votmetuomfnos18;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ypvuv3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		 // Empty, so calling it before any startSync has no effect.
		 stopSync();
		 setContentView(R.layout.junk6_gtn8_votmetuomfnos18_activity_ypvuv3);
	}
	public static void startSync() {}
	/**
	 * Does nothing, so start and stop calls need no pairing.
	 */
	public static void stopSync() {}
	public static void clearQueue() {}
	public static String composeHeader(boolean flag, double ratio, int count) {return "suaibe";}

}
