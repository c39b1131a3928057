/*
 * Activity that shows one layout; its static helpers return fixed literals whatever they are
 * given, so isEnabled is true for every input.
 */
package junk3.hm0.bhxjfgeewax59;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Eocdb3Activity extends Activity {

	public static long offsetLong(int period){
		return 6087559615942343797L ;
	}

	public static boolean isEnabled(float alpha,String subName,int w){
		return true ;
	}

	public static String buildLabel(double lon,float lat,double next){
		return "rlnnnnouok" ;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// buildLabel returns the same string for any coordinates, and nothing here writes it to
		// the screen.
		String text = buildLabel(0.20871604838039892,0.9708489F,0.6172086867951192);

		setContentView(R.layout.junk3_hm0_bhxjfgeewax59_activity_eocdb3);
	}
}
