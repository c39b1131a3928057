package junk6.gjkcpb0.clcqt73;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Bownpdcto3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		 // The returned flag is ignored, so nothing here depends on the limit check.
		 checkLimit(6908761889798080181L);
		 setContentView(R.layout.junk6_gjkcpb0_clcqt73_activity_bownpdcto3);
	}
	public static String buildLabel(double first, int count, double second) {return "iur";}
	public static void applyFlag(boolean enabled, long value) {}
	/**
	 * Always true, whatever limit is passed.
	 */
	public static boolean checkLimit(long limit) {return true;}

}
