/*
 * Activity that shows one layout; mixLong returns a fixed long, notifyName returns at once, and
 * isVisible is false on every call.
 */
package junk3.hud6.meorbxmyff0;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Drmxdihh2Activity extends Activity {

	public static long mixLong(long ts,int size,long period){
		return 6045744361565054449L ;
	}

	public static void notifyName(String avgName){
		return  ;
	}

	public static boolean isVisible(){
		return false ;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// statusBoolean is always false, and the layout chosen below does not depend on it.
		boolean statusBoolean = isVisible();

		setContentView(R.layout.junk3_hud6_meorbxmyff0_activity_drmxdihh2);
	}
}
