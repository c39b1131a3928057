/*
 * On creation the activity calls a static helper, discards its result, then inflates its layout.
 * Each helper returns a constant and touches no state, so the call order has no visible effect.
 */
package junk5.prdpkk0.uynjfbxks1;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Fnfwhjsob4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		formatName(-595968327366465816L,0.8380340934910624d);
		setContentView(R.layout.junk5_prdpkk0_uynjfbxks1_activity_fnfwhjsob4);
	}

	public static double getRatio(int zoom){
		return 0.01136477369172717d;

	}
	public static double getScore(){
		return 0.3335484703667976d;

	}
	public static String formatName(long animal,double zoom){
		return "yxm";

	}


}
