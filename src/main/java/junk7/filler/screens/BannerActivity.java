package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class BannerActivity extends Activity
{
	/**
	 * Ignores both arguments and always returns the same string.
	 */
	public static String getBannerText(double value, final int dashBot) {
		return "hmkhqwglvn";
	}

	/**
	 * Always true, whatever due holds.
	 */
	public static boolean isVisible(final long due) {
		return true;
	}

	@Override
	public void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_xwsks0_sjokbnxkmr82_activity_coouio2);
		isVisible(-3872252633796877809L);
	}
}
