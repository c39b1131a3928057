package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class HelpActivity extends Activity
{
	/**
	 * Returns a fixed scale; neither the flag nor durationMs is read.
	 */
	public static float getHelpScale(final boolean isAppGroup, final int durationMs) {
		return 0.0420987F;
	}

	@Override
	public void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		getHelpScale(false,517615508);
		setContentView(R.layout.junk8_btovu7_ildmua47_activity_kivbf4);
	}
}
