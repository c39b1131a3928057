/*
 * onCreate sets this screen's layout first and then calls buildKey, an order with no visible
 * effect because buildKey just returns a string literal.
 */
package junk8.kq3.iluohna50;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Cynovxftk0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_kq3_iluohna50_activity_cynovxftk0);
		Cynovxftk0Activity.buildKey("jqxfngv", -8621653325488038801L, 1564192680582732171L, 0.05100608F);
	}

	public static String buildKey(String text, long firstLong, long secondLong, float floatValue) {
		return "wqdii";
	}

	/**
	 * Yields false for every input, including a null text.
	 */
	public static boolean verifySignature(double firstDouble, long longValue, String text, double secondDouble) {
		return false;
	}

	public static void notifyChange(int firstInt, int secondInt) {
		
	}

	public static long generateNonce(boolean flag) {
		return -1166749667486576783L;
	}
}
