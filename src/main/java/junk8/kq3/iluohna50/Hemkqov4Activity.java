/*
 * Sets its layout in onCreate and then calls describeCode with a negative int; describeCode,
 * readBaseTime and scoreSample each hand back a literal, untouched by any argument.
 */
package junk8.kq3.iluohna50;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Hemkqov4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_kq3_iluohna50_activity_hemkqov4);
		Hemkqov4Activity.describeCode(-898989206);
	}

	public static String describeCode(int intValue) {
		return "dcp";
	}

	public static long readBaseTime() {
		return 5831991978161038305L;
	}

	public static float scoreSample(int firstInt, boolean flag, int secondInt, long longValue) {
		return 0.36566287F;
	}
}
