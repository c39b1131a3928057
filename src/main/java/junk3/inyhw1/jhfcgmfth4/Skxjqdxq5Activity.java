/*
 * Activity that shows one layout; pickSeed returns one fixed long for any bounds, alpha and speed,
 * so the interval computed in onCreate is always the same.
 */
package junk3.inyhw1.jhfcgmfth4;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Skxjqdxq5Activity extends Activity {

	public static long pickSeed(float minY,double alpha,double speed){
		return -5669492369801133180L ;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		long interval = pickSeed(0.63447404F,0.5068067222744835,0.3915817205192982);

		setContentView(R.layout.junk3_inyhw1_jhfcgmfth4_activity_skxjqdxq5);
	}

}
