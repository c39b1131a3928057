/*
 * Sets the activity's layout on creation, then calls getSortOrder and discards its fixed result.
 * isVisible returns true for any inputs, including NaN doubles.
 */
package junk5.prdpkk0.uynjfbxks1;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Lykuc1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk5_prdpkk0_uynjfbxks1_activity_lykuc1);
		getSortOrder("aonm","vyep");
	}

	public static int getSortOrder(String dial,String interest){
		return 1003476133;

	}
	public static boolean isVisible(double pet,double timeout,float item,int category){
		return true;

	}


}
