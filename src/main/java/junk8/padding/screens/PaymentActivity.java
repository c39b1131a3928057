package junk8.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class PaymentActivity extends Activity
{
	/**
	 * Fixed fee with no inputs; every call returns the same value.
	 */
	public static float getPaymentFee() {
		return 0.2649927F;
	}

	@Override
	public void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		getPaymentFee();
		setContentView(R.layout.junk8_cqmxd3_mnjqqecisbgavs15_activity_ttkleu1);
	}
}
