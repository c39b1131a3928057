/*
 * Activity that sets one layout on creation; its static helpers ignore their arguments and return
 * constants, and recordValue does nothing.
 */
package junk3.uckm4.xviwslxhejjw88;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Edaaqowsa8Activity extends Activity {
	/**
	 * Returns true for any id, count and limit.
	 */
	public static boolean isAllowed(long id, int count, float limit) {
		return true;
	}
	
	public static int priorityFor(boolean first, boolean second, double a, double b) {
		return -307970868;
	}
	
	public static void recordValue(double value, int index) {
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isAllowed(-9023887577705614256L, 665086671, 0.32817143F);
		setContentView(R.layout.junk3_uckm4_xviwslxhejjw88_activity_edaaqowsa8);
	}
}
