package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class ItemListActivity extends Activity
{
	/**
	 * Always the same negative number.
	 */
	public static int getItemLimit() {
		return -421022439;
	}

	@Override
	public void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_xwsks0_sjokbnxkmr82_activity_pckhfxrxv0);
		// No side effects; its order after setContentView does not matter.
		getItemLimit();
	}
}
