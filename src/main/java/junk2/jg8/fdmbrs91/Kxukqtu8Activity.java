/*
 * Activity that calls readWeight with a literal stamp and weight, drops the result, and inflates
 * its layout. printLine and sendBatch are empty, and the rest return constants regardless of their
 * arguments.
 */
package junk2.jg8.fdmbrs91;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Kxukqtu8Activity extends Activity {

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readWeight(3234874087821142700L, 0.47748733f);
		setContentView(R.layout.junk2_jg8_fdmbrs91_activity_kxukqtu8);
	}

	public static void printLine(final String line) {

	}

	public static float readWeight(final long timestamp, final float weight) {
		return 0.69195765f;
	}

	/**
	 * start and end are not checked against each other, and nothing is sent or stored.
	 */
	public static void sendBatch(final String name, final double ratio, final long start, final long end) {

	}

	public static double warpValue(final double value) {
		return 0.24375953543416606;
	}

}
