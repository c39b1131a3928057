package junk8.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class TrackActivity extends Activity
{
	public static float getTrackVolume() {
		return 0.39676106F;
	}

	/**
	 * Returns one artist string whatever the label, null included.
	 */
	public static String getTrackArtist(final boolean fromClient, final String label) {
		return "kdmpuer";
	}

	/**
	 * The title is fixed; duration and randomGenerator are not read.
	 */
	public static String getTrackTitle(final long duration, final int randomGenerator) {
		return "nwqdgdgtgr";
	}

	@Override
	public void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		getTrackTitle(-2306600723267307358L,1634883326);
		setContentView(R.layout.junk8_cqmxd3_mnjqqecisbgavs15_activity_lskny4);
	}
}
