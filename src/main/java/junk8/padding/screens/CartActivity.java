package junk8.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class CartActivity extends Activity
{
	/**
	 * Ignores orderTotal; the total is the same constant on every call.
	 */
	public static int getCartTotal(final int orderTotal) {
		return 1916843925;
	}

	/**
	 * Always false.
	 */
	public static boolean isCartEmpty() {
		return false;
	}

	@Override
	public void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		getCartTotal(99766436);
		setContentView(R.layout.junk8_cqmxd3_mnjqqecisbgavs15_activity_sehnotms7);
	}
}
