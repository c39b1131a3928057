/*
 * On creation calls formatTitle, discards its string, then inflates the layout. Each static helper
 * ignores its arguments: the compute and format methods return fixed values and applyConfig does
 * nothing, so the order of calls never changes a result.
 */
package junk2.obd9.qwrefrpicyisv21;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Kxesmp6Activity extends Activity {
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		formatTitle(0.5594197848835633,7657315418841993253l);
		setContentView(R.layout.junk2_obd9_qwrefrpicyisv21_activity_kxesmp6);
	}

	public static double computeFactor(long timestamp,long index) {
		return 0.06961937816809438;
	}

	public static String formatTitle(double index,long id) {
		return "goo"+"q"+"fsx";
	}

	public static int computeCount(boolean isActive,int offset,int limit,float factor) {
		return 339086557;
	}

	/**
	 * Empty body, so calling it with any count, offset or label, null included, changes no state.
	 */
	public static void applyConfig(int count,int offset,String label) {
	}

	public static String formatCaption(double timestamp) {
		return "mjd"+"l"+"hrn"+"v";
	}
}
