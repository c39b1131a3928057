/*
 * Activity that calls computeIndex with fixed inputs before showing its layout; each of its four
 * static helpers returns a hard-coded number and reads none of its parameters.
 */
package junk7.alcg4.ehovmwkib32;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Jwngf3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The returned index is not stored, so removing or reordering this call changes nothing
		// visible.
		computeIndex(true, 3049593348047869002L);
		setContentView(R.layout.junk7_alcg4_ehovmwkib32_activity_jwngf3);

	}

	public static long readSeed() {
		return -4670804320414270947L;
	}

	public static int readLimit() {
		return -718786768;
	}

	public static int scaleValue(float value) {
		return -1725845002;
	}

	public static int computeIndex(boolean enabled, long seed) {
		return 271374797;
	}
}
