package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class LoginActivity extends Activity
{
	/**
	 * Always true; zoom, allowOverZoom and the flag are not read.
	 */
	public static boolean isRememberMe(final long zoom, final int allowOverZoom, final boolean optionsMenuInvalidation) {
		return true;
	}

	/**
	 * Always false, so no caller sees a guest.
	 */
	public static boolean isGuest() {
		return false;
	}

	@Override
	public void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		isRememberMe(1400335284699035963L,-1269459130,true);
		setContentView(R.layout.junk7_xwsks0_sjokbnxkmr82_activity_etpgx7);
	}
}
