/*
 * Inflates its layout on creation and then calls getClockOffset, dropping the int. The helper
 * ignores score and distance and returns one fixed negative value.
 */
package junk5.sath0.vxofbf97;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Wrbonrmq4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk5_sath0_vxofbf97_activity_wrbonrmq4);
		getClockOffset(0.9016023932562718d,1265292409);
	}

	public static int getClockOffset(double score,int distance){
		return -1762914609;

	}


}
