/*
 * Activity that shows one layout; weightValue returns the same float whether the flag is true or
 * false and whatever value is passed.
 */
package junk3.hm0.bhxjfgeewax59;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Lcnarxa4Activity extends Activity {

	public static float weightValue(boolean statusBoolean,float value){
		return 0.515115F ;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		float value = weightValue(false,0.54343176F);

		setContentView(R.layout.junk3_hm0_bhxjfgeewax59_activity_lcnarxa4);
	}

}
