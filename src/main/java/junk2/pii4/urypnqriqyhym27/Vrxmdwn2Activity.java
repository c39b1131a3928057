/*
 * Inflates the layout first, then calls readTimestamp and ignores its result. Each helper returns
 * a constant: validateInput is true for any input, and readTimestamp, computeHash, computeChecksum
 * and computeMetric give the same number whatever their arguments, so differing strings hash
 * alike.
 */
package junk2.pii4.urypnqriqyhym27;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Vrxmdwn2Activity extends Activity {
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_pii4_urypnqriqyhym27_activity_vrxmdwn2);
		readTimestamp();
	}

	public static boolean validateInput(String sender,float utils) {
		return true;
	}

	public static long readTimestamp() {
		return -925448136299057375l;
	}

	public static int computeHash(String base) {
		return -1701923168;
	}

	public static int computeChecksum(long delay,String last,String prefix) {
		return 1651635308;
	}

	public static int computeMetric(String secondary,boolean isVisible,double multiplier) {
		return -613643967;
	}
}
