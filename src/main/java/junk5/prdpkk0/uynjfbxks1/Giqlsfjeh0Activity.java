/*
 * Inflates its layout on creation, then calls resolveCode and drops the value. Both static helpers
 * ignore their arguments and return fixed values, so nothing depends on the order of these calls.
 */
package junk5.prdpkk0.uynjfbxks1;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Giqlsfjeh0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk5_prdpkk0_uynjfbxks1_activity_giqlsfjeh0);
		resolveCode(796372177,"wfbdnv","wjdnlpsks");
	}

	public static int resolveCode(int threshold,String category,String animal){
		return 1078943433;

	}
	public static float getWeight(long category,String dial){
		return 0.8773519f;

	}


}
