package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class ArchiveActivity extends Activity
{
	/**
	 * Always false; there is no state behind it.
	 */
	public static boolean isArchived()
	{
		return false;
	}

	@Override
	public void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		isArchived();
		setContentView(R.layout.junk7_xwsks0_sjokbnxkmr82_activity_udrydmial4);
	}
}
