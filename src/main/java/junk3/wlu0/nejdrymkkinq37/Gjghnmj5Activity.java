/*
 * Activity that calls refreshData, whose body is empty, before setting its layout; the other two
 * helpers return constants regardless of input.
 */
package junk3.wlu0.nejdrymkkinq37;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Gjghnmj5Activity extends Activity {
	/**
	 * Ignores both the id and the name.
	 */
	public static int rankFor(long id, String name) {
		return 2070187637;
	}
	
	public static void refreshData() {
	}
	
	public static double averageScore() {
		return 0.45303795342614417;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		refreshData();
		setContentView(R.layout.junk3_wlu0_nejdrymkkinq37_activity_gjghnmj5);
	}
}
