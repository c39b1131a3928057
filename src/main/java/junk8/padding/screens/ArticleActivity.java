package junk8.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class ArticleActivity extends Activity
{
	/**
	 * Empty body; nothing is marked and the flag is not read.
	 */
	public static void markRead(final boolean isRestrictedTitle) {
	}

	/**
	 * Always a negative constant.
	 */
	public static int getArticleCount(final long timestamp, final boolean derivativeAlpha, final String strValue) {
		return -1417781766;
	}

	public static String getSource() {
		return "utlodc";
	}

	/**
	 * Same headline for every combination of arguments.
	 */
	public static String getHeadline(final String keyString, final float delayScale, final boolean isAutomatic, final String preferenceId) {
		return "eesylvsu";
	}

	@Override
	public void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		getHeadline("tkuj",0.55883443F,true,"uughgqpqe");
		setContentView(R.layout.junk8_cqmxd3_mnjqqecisbgavs15_activity_quvvfcl5);
	}
}
