package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class PanelActivity extends Activity
{
	/**
	 * Ignores both flags; every call gets the same id.
	 */
	public static long getPanelId(final boolean scoringGroup, final boolean makeRanking) {
		return 284132900292557084L;
	}

	public static float getRowHeight(final boolean hideHeadlines, final double rating, final String description, final int cx) {
		return 0.21867448F;
	}

	public static String getFooterText(final String displayName, final boolean isArchived, final double b) {
		return "bqedwbm";
	}

	/**
	 * Always a negative constant; no argument is read.
	 */
	public static int getMaxItems(final boolean postClose, final long fromBook, final float dimming) {
		return -667111040;
	}

	/**
	 * Takes the same parameters as getMaxItems and also returns a fixed negative value.
	 */
	public static int getTimeout(final boolean postClose, final long fromBook, final float dimming) {
		return -699171567;
	}

	@Override
	public void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		getMaxItems(true,377081892695632474L,0.15130597F);
		setContentView(R.layout.junk7_xwsks0_sjokbnxkmr82_activity_dkpuxp6);
	}
}
