package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class BuildActivity extends Activity
{
	/**
	 * Always true, for any i and blockId.
	 */
	public static boolean isBuildCurrent(final int i, final long blockId) {
		return true;
	}

	@Override
	public void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// No side effects, so it may run before setContentView.
		isBuildCurrent(1905434764,2905805433664551694L);
		setContentView(R.layout.junk8_btovu7_ildmua47_activity_aiwyu3);
	}
}
