package junk6.gjkcpb0.clcqt73;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Arosade7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The returned ratio is discarded, so this call has no effect on the layout or the saved
		// state.
		measureRatio(-560122023, "olb");
		 setContentView(R.layout.junk6_gjkcpb0_clcqt73_activity_arosade7);
	}
	public static long defaultOffset() {return -4287464566496542434L;}
	public static long adjustDelay(long delay) {return 4863577264380492342L;}
	/**
	 * Always returns the same constant; both arguments are ignored.
	 */
	public static double measureRatio(int count, String label) {return 0.19719259372565634;}

}
