/*
 * Activity that calls getOffsetCount, ignores the result, and inflates its layout; the helpers
 * return constants independent of input, and emitSignal does nothing.
 */
package junk2.jg8.fdmbrs91;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Tvbgkm7Activity extends Activity {

	/**
	 * Answers true for any pattern and ratio, including a null or empty pattern.
	 */
	public static boolean matchPattern(final String pattern, final double ratio) {
		return true;
	}

	/**
	 * The key is not searched for, and the same negative int comes back for every call.
	 */
	public static int indexOfKey(final String key, final long timestamp, final float scale) {
		return -1306024755;
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getOffsetCount();
		setContentView(R.layout.junk2_jg8_fdmbrs91_activity_tvbgkm7);
	}

	public static int getOffsetCount() {
		return -214200725;
	}

	public static void emitSignal(final double strength, final float scale, final boolean enabled) {

	}

}
