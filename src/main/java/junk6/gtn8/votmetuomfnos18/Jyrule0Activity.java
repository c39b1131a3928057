package junk6.gtn8.votmetuomfnos18;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Jyrule0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		 // The picked weight is discarded.
		 pickWeight(false, true);
		 setContentView(R.layout.junk6_gtn8_votmetuomfnos18_activity_jyrule0);
	}
	/**
	 * Always enabled; there is no off state.
	 */
	public static boolean isEnabled() {return true;}
	public static float pickWeight(boolean first, boolean second) {return 0.5392121F;}

}
