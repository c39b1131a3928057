/*
 * On creation the activity calls getBoost, drops the float it returns, and then inflates its
 * layout. The four static helpers ignore their parameters, keep no state and return constants, so
 * getThreshold gives the same double whether isTablet is true or false.
 */
package junk5.prdpkk0.uynjfbxks1;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Prrat2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getBoost(-4853527820206988259L,0.5163968011142026d,0.43850738f,0.2002446f);
		setContentView(R.layout.junk5_prdpkk0_uynjfbxks1_activity_prrat2);
	}

	public static long getWindowMillis(float tag,long dial){
		return -2234162198118099095L;

	}
	public static double getThreshold(boolean isTablet){
		return 0.007405025223538697d;

	}
	public static int getMaxResults(){
		return 134139801;

	}
	public static float getBoost(long interest,double timeout,float threshold,float trigger){
		return 0.07952678f;

	}


}
