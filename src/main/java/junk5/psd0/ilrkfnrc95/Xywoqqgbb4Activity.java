/*
 * Calls getNoteScore with fixed arguments and ignores the result, then inflates the layout. Both
 * note helpers return constants, so a null label or any token gives the same value.
 */
package junk5.psd0.ilrkfnrc95;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Xywoqqgbb4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getNoteScore(false,2351812094310328492L,"kvwkeecd");
		setContentView(R.layout.junk5_psd0_ilrkfnrc95_activity_xywoqqgbb4);
	}

	public static String getNoteTitle(int quality,int annual,int quantity){
		return "ddsff";

	}
	public static double getNoteScore(boolean cycle,long token,String label){
		return 0.42909861216418d;

	}


}
