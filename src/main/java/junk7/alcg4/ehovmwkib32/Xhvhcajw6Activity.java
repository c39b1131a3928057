/*
 * Activity that shows its layout and then digests a fixed string, discarding the result; all five
 * static helpers return constants and read no parameters.
 */
package junk7.alcg4.ehovmwkib32;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Xhvhcajw6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk7_alcg4_ehovmwkib32_activity_xhvhcajw6);
		computeDigest("wktcv");

	}

	public static int computeLength(String text) {
		return 1027557227;
	}

	public static long computeSpan(long start, double first,
			double second) {
		return -7554381971861968345L;
	}

	public static String buildTitle() {
		return "nbev";
	}

	public static double computeMargin() {
		return 0.10260376667184401;
	}

	/**
	 * Gives the same long for any text, null included, because the text is never dereferenced.
	 */
	public static long computeDigest(String text) {
		return 1328056168734350724L;
	}
}
