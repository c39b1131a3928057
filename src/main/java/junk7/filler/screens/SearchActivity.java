package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class SearchActivity extends Activity
{
	/**
	 * Constant score; the prices and rating are not read.
	 */
	public static float getRelevance(final long minPrice, final long balance, final double rating) {
		return 0.8264396F;
	}

	public static String getQueryHint() {
		return "ekilwfeqt";
	}

	/**
	 * Does not look at category, so any input, null included, yields the same string.
	 */
	public static String normalizeQuery(final String category) {
		return "urdsusl";
	}

	@Override
	public void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_xwsks0_sjokbnxkmr82_activity_rjywwv9);
		getQueryHint();
	}
}
