/*
 * Activity that logs a fixed event on creation and then inflates its layout; none of its static
 * helpers keep state, and those with return types give constants that ignore their inputs.
 */
package junk7.alcg4.ehovmwkib32;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Wxyxconnh4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		logEvent("pnskww", "ducis", 0.9322507800957268, "ypomf");
		setContentView(R.layout.junk7_alcg4_ehovmwkib32_activity_wxyxconnh4);

	}

	/**
	 * The body is empty, so the tag, message, value and detail passed here are not recorded
	 * anywhere.
	 */
	public static void logEvent(String tag, String message, double value,
			String detail) {
	}
	public static long computeHash(boolean enabled, String first,
			String second, double value) {
		return 4287878829718298161L;
	}

	public static int computeSize(float scale, boolean enabled,
			int count, long limit) {
		return 146958322;
	}

	/**
	 * Answers true for every scale, value and name, including a null name, because no argument is
	 * read.
	 */
	public static boolean isAvailable(float scale, double value,
			String name) {
		return true;
	}
	public static double measureLoad() {
		return 0.0241488673070942;
	}
}
