package junk6.gjkcpb0.clcqt73;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Rojkth8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		 // Nothing is logged; the method body is empty.
		 logMetrics(1109874152, 0.7832462F, 1427949949, 0.8290407449459771);
		 setContentView(R.layout.junk6_gjkcpb0_clcqt73_activity_rojkth8);
	}
	public static void logMetrics(int count, float scale, int index, double ratio) {}
	/**
	 * Empty body; no buffer is written or cleared.
	 */
	public static void flushBuffer(long size, double ratio) {}

}
