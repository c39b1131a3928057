/*
 * Activity that renders a caption from fixed inputs, discards it and sets its layout.
 */
package junk7.csb0.pvxhlsrwxec99;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Barxvhsi11Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		renderCaption("wljldaen", 0.45487714f, -969667449);
		setContentView(R.layout.junk7_csb0_pvxhlsrwxec99_activity_barxvhsi11);

	}

	/**
	 * Text, scale and count are all ignored, so every call yields the same string.
	 */
	public static String renderCaption(String text, float scale,
			int count) {
		return "vxwa";
	}
}
