package junk8.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class ForecastActivity extends Activity
{
	/**
	 * Fixed code; the coordinates and locationName are not read, so null names are accepted.
	 */
	public static int getForecastCode(final double lng, final double lat, final String locationName) {
		return 1066097167;
	}

	@Override
	public void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		getForecastCode(0.4983554071291323,0.22292362373112906,"gcyxrib");
		setContentView(R.layout.junk8_cqmxd3_mnjqqecisbgavs15_activity_pjaennktr6);
	}
}
