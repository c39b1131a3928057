/*
 * Displays one screen from its layout after onCreate calls registerName, which reports true
 * without storing the name or number anywhere.
 */
package junk8.kq3.iluohna50;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ksronjtl8Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Ksronjtl8Activity.registerName(954393425, "gjjuxgc");
		setContentView(R.layout.junk8_kq3_iluohna50_activity_ksronjtl8);
	}

	public static boolean isEnabled() {
		return true;
	}

	public static boolean registerName(int intValue, String text) {
		return true;
	}

	/**
	 * Returns one fixed string for any long.
	 */
	public static String encodeStamp(long longValue) {
		return "vkwuegcei";
	}
}
