package junk8.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class ClipActivity extends Activity
{
	public static boolean isClipMuted() {
		return true;
	}

	/**
	 * Speed does not depend on radius.
	 */
	public static double getClipSpeed(final double radius) {
		return 0.3488528599675026;
	}

	public static float getClipScale() {
		return 0.9023033F;
	}

	/**
	 * Fixed brightness, independent of key, ratio, orientation and offset.
	 */
	public static float getClipBrightness(final String targetKey, final double ratio, final boolean isVerticalOrientation, final double positionOffset) {
		return 0.7578783F;
	}

	/**
	 * The title is fixed; no argument is read.
	 */
	public static String getClipTitle(long offsetUs, final String label, final long durationUs) {
		return "egkquqgs";
	}

	@Override
	public void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_cqmxd3_mnjqqecisbgavs15_activity_mowmvrq3);
		getClipTitle(-7438202219140878006L,"xujt",2180158472999610745L);
	}
}
