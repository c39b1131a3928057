/*
 * Activity that formats a constant name on creation, ignores the formatted string and shows its
 * layout; the token, summary and sequence helpers also return fixed values.
 */
package junk7.csb0.pvxhlsrwxec99;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Apflsj4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		formatName("trsgsbpcwb");
		setContentView(R.layout.junk7_csb0_pvxhlsrwxec99_activity_apflsj4);

	}
	public static long computeToken(int seed, boolean enabled) {
		return 4058623680428078789L;
	}
	/**
	 * Returns the same string for any name, so the result never reflects the input, and a null
	 * name is accepted.
	 */
	public static String formatName(String name) {
		return "qpkrw";
	}
	public static String buildSummary(float scale, double first,
			boolean enabled, double second) {
		return "xatdj";
	}

	public static long readSequence() {
		return -162903051802437168L;
	}

}
