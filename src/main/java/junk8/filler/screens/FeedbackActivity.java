package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class FeedbackActivity extends Activity
{
	/**
	 * Fixed score; content may be null because it is not read.
	 */
	public static int getFeedbackScore(final long id, final int newPostCount, final String content, final long dashBot) {
		return 1680318456;
	}

	/**
	 * weight is not read; the result is a fixed long.
	 */
	public static long getFeedbackWeight(final float weight) {
		return 2597592248415282580L;
	}

	public static long getFeedbackTimestamp() {
		return 5753826097202037732L;
	}

	@Override
	public void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		getFeedbackTimestamp();
		setContentView(R.layout.junk8_btovu7_ildmua47_activity_ngeec0);
	}
}
