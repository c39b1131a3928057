/*
 * Only inflates its layout on creation. The region and distance helpers are not called on that
 * path and return constants whatever width, limit or radius they receive.
 */
package junk5.psd0.ilrkfnrc95;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Wubetct0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk5_psd0_ilrkfnrc95_activity_wubetct0);
	}

	public static String getRegionName(long width,String code,long limit){
		return "twltaqr";

	}
	public static double getDistance(float annual,double limit,double radius,long fontSize){
		return 0.2977868476820895d;

	}


}
