package junk8.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class MapActivity extends Activity
{
	public static String getRouteName(final String highScore) {
		return "axbnvcl";
	}

	/**
	 * Same label for every zoom level.
	 */
	public static String getZoomLabel(final int n, final double zoom) {
		return "yflkatb";
	}

	/**
	 * Empty body; nothing is drawn for any marker.
	 */
	public static void drawMarker(final float initialRotation, final String poiId, final double distance, final boolean enableRotation) {
	}

	/**
	 * Always true; zoom and n are not read.
	 */
	public static boolean isTrafficOn(final double zoom, final int n) {
		return true;
	}

	public static boolean isMapVisible(final boolean enableGauge) {
		return true;
	}

	@Override
	public void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		getZoomLabel(-375568301,0.3092325747389709);
		setContentView(R.layout.junk8_cqmxd3_mnjqqecisbgavs15_activity_abcljt0);
	}
}
