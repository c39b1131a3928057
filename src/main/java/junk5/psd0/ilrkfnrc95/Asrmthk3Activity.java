/*
 * Calls getVersionScale, ignores the float it returns, and then inflates the activity's layout.
 * The helper returns one constant whatever brand, token or category it is given.
 */
package junk5.psd0.ilrkfnrc95;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Asrmthk3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getVersionScale(0.6531654f,754194963559169505L,628311112);
		setContentView(R.layout.junk5_psd0_ilrkfnrc95_activity_asrmthk3);
	}

	public static float getVersionScale(float brand,long token,int category){
		return 0.3703779f;

	}


}
