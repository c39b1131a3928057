/*
 * Calls pickIndex with a float and a long, then sets this screen's layout; pickIndex returns one
 * fixed positive int for every input.
 */
package junk8.kq3.iluohna50;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Wywln2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Wywln2Activity.pickIndex(0.47072303F, 9089480323109378077L);
		setContentView(R.layout.junk8_kq3_iluohna50_activity_wywln2);
	}

	public static int pickIndex(float floatValue, long longValue) {
		return 463861493;
	}
}
