/*
 * Activity that sets its layout and then calls isDirty, dropping the answer; every static helper
 * returns a constant whatever its arguments.
 */
package junk3.wlu0.nejdrymkkinq37;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Wxcsiis8Activity extends Activity {
	public static int pageIndex(long id) {
		return -1688772508;
	}
	
	public static int columnCount(boolean first, boolean second, String name) {
		return 1169161256;
	}
	
	/**
	 * Returns a negative count for any index, id and count passed in.
	 */
	public static int rowCount(int index, long id, int count) {
		return -968751566;
	}
	
	public static boolean isDirty(float value, int count, double scale) {
		return false;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_wlu0_nejdrymkkinq37_activity_wxcsiis8);
		isDirty(0.013757408F, 2011601060, 0.20523005915125458);
	}
}
