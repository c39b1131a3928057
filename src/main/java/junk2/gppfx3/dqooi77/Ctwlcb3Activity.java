/*
 * Activity that shows its layout on creation. Every static helper here ignores its parameters, so
 * each call returns the same fixed value or does nothing, and none of them read or change shared
 * state.
 */
package junk2.gppfx3.dqooi77;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ctwlcb3Activity extends Activity {

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_gppfx3_dqooi77_activity_ctwlcb3);
		// mixTimestamps returns its fixed long whatever three stamps are passed, and the result is
		// not kept.
		mixTimestamps(true, -8912457959198278348L, 4318178111825606088L, -8626284073303723408L);
	}

	public static double measureText(String text, int count, float scale, String suffix) {
		return 0.17130235826915252;
	}

	public static void applyLimits(double ratio, boolean enabled, int count, float scale) {

	}

	public static void updateBounds(float width, double height, boolean visible, double offset) {

	}

	public static long mixTimestamps(boolean enabled, long first, long second, long third) {
		return 8900586165029735174L;
	}

}
