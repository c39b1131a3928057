/*
 * Displays one screen from its layout after onCreate calls resetCounters, whose body is empty, so
 * no counter or other state exists to reset.
 */
package junk8.kq3.iluohna50;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Cojhi9Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Cojhi9Activity.resetCounters(1939996728, 0.4058751F, 0.21589488F);
		setContentView(R.layout.junk8_kq3_iluohna50_activity_cojhi9);
	}

	/**
	 * Returns the same string literal for any long, flag or text, including a null text, since the
	 * argument is never dereferenced.
	 */
	public static String formatTag(long longValue, boolean flag, String text) {
		return "qwetgip";
	}

	public static void resetCounters(int intValue, float firstFloat, float secondFloat) {
		
	}

	public static long toTimestamp(float floatValue) {
		return -614203911185082568L;
	}

	public static int pickPriority(int intValue, boolean flag, long longValue) {
		return 1703394337;
	}
}
