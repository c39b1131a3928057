package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class GridActivity extends Activity
{
	public static String getEmptyLabel() {
		return "prkry";
	}

	/**
	 * Empty body; nothing is tinted and no argument is read.
	 */
	public static void applyTint(final float degrees, final String notificationTarget, final float pivotDistance) {
	}

	/**
	 * buyerId is not read; the margin is constant.
	 */
	public static float getLeftMargin(final int buyerId) {
		return 0.0350129F;
	}

	public static float getRightMargin() {
		return 0.5469948F;
	}

	/**
	 * Returns a fixed negative value, independent of all three arguments.
	 */
	public static int getColumnCount(final long dueAt, final double heuristic, final double heuristic1) {
		return -1680752366;
	}

	@Override
	public void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		getColumnCount(-553304501274987986L,0.6435328984602714,0.8222291140336987);
		setContentView(R.layout.junk7_xwsks0_sjokbnxkmr82_activity_jhhih8);
	}
}
