/*
 * Activity that shows one layout; scaleRatio and baseIndex return fixed literals, and applyFlag
 * returns at once without reading its arguments.
 */
package junk3.hm0.bhxjfgeewax59;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Hwgut1Activity extends Activity {

	public static int baseIndex(){
		return -1129951426 ;
	}

	public static double scaleRatio(boolean eigthBoolean,boolean thirdBoolean,boolean firstBoolean,String text){
		return 0.11630858136327715 ;
	}

	public static void applyFlag(boolean enabled,double value){
		return ;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// applyFlag does nothing with either argument, so this call leaves no state for the layout
		// to use.
		applyFlag(true,0.6854972272680387);

		setContentView(R.layout.junk3_hm0_bhxjfgeewax59_activity_hwgut1);
	}
}
