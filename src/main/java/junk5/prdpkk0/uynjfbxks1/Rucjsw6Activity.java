/*
 * Calls isEmpty and discards its result before inflating the layout on creation. The cart helpers
 * keep no state: the void ones have empty bodies, isEmpty returns false and isCheckoutReady
 * returns true for any argument.
 */
package junk5.prdpkk0.uynjfbxks1;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Rucjsw6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isEmpty(false);
		setContentView(R.layout.junk5_prdpkk0_uynjfbxks1_activity_rucjsw6);
	}

	public static void updateTotals(long animal,boolean age,double threshold){

	}
	public static void refreshCart(){

	}
	public static boolean isCheckoutReady(boolean user){
		return true;

	}
	public static boolean isEmpty(boolean weather){
		return false;

	}
	public static void clearItems(String count,int interest){

	}


}
