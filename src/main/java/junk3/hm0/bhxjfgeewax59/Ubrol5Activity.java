/*
 * Activity that shows one layout; ratioForFlag returns one fixed double for any amount and flag,
 * including the call made in onCreate.
 */
package junk3.hm0.bhxjfgeewax59;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ubrol5Activity extends Activity {

	public static double ratioForFlag(long amount,boolean enabled){
		return 0.5214337065298253 ;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		double value = ratioForFlag(8901743812037833503L,true);

		setContentView(R.layout.junk3_hm0_bhxjfgeewax59_activity_ubrol5);
	}

}
