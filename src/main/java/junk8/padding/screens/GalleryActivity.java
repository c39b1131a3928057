package junk8.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class GalleryActivity extends Activity
{
	/**
	 * The caption does not depend on degrees.
	 */
	public static String getCaptionText(final double degrees) {
		return "eiinyf";
	}

	/**
	 * Always true, so the gallery counts as loaded for any degrees.
	 */
	public static boolean isGalleryLoaded(final double degrees) {
		return true;
	}

	@Override
	public void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		isGalleryLoaded(0.6433923209760275);
		setContentView(R.layout.junk8_cqmxd3_mnjqqecisbgavs15_activity_ginvjwxdp8);
	}
}
