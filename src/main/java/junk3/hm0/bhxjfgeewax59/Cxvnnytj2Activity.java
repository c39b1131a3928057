/*
 * Activity that shows one layout; each static helper ignores its arguments and returns a fixed
 * literal.
 */
package junk3.hm0.bhxjfgeewax59;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Cxvnnytj2Activity extends Activity {

	public static int defaultCount(){
		return 711073753 ;
	}

	public static long computeLongKey(int startY, int endY, String text,long baseTime){
		return 3404175902725988142L ;
	}

	public static int computeIntCode(long time,double speed){
		return 430602467 ;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// computeIntCode returns the same literal for any input and changes no state, so this call
		// cannot affect the layout.
		int intCodeInt = computeIntCode(-855128303611076088L,0.6261438925906253);

		setContentView(R.layout.junk3_hm0_bhxjfgeewax59_activity_cxvnnytj2);
	}
}
