package junk8.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class StoreActivity extends Activity
{
	public static String getStoreName() {
		return "ewlfjvspq";
	}

	/**
	 * Fixed discount regardless of b.
	 */
	public static long getStoreDiscount(final boolean b) {
		return 8060913146931260756L;
	}

	/**
	 * Always true, for any coordinates.
	 */
	public static boolean isStoreOpen(final long longitude, final float latitude) {
		return true;
	}

	@Override
	public void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// No side effects, so its order relative to setContentView is free.
		isStoreOpen(-6872618595596116379L,0.06520474F);
		setContentView(R.layout.junk8_cqmxd3_mnjqqecisbgavs15_activity_rygwbpnln2);
	}
}
