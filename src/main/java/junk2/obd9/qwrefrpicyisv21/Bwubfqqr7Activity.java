/*
 * Inflates its own layout on creation, after first calling logEvent, whose body is empty, so
 * startup only shows the layout.
 */
package junk2.obd9.qwrefrpicyisv21;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Bwubfqqr7Activity extends Activity {
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		logEvent("pdlg",0.8416188007172565);
		setContentView(R.layout.junk2_obd9_qwrefrpicyisv21_activity_bwubfqqr7);
	}

	public static void logEvent(String string, double result) {
	}

	/**
	 * Returns the same float constant on every call.
	 */
	public static float readBias() {
		return 0.16520596f;
	}

	/**
	 * Ignores all four arguments; the concatenation yields the same literal string each time.
	 */
	public static String buildLabel(double value,int counter,boolean isEnabled,double factor) {
		return "wib"+"s"+"irh"+"uuk";
	}
}
