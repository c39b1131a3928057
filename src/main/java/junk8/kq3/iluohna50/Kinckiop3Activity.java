/*
 * Displays one screen from its layout after onCreate calls mapToIndex. Each of the five static
 * helpers returns a literal; mapToIndex and selectSlot give negative ints, which would throw if
 * used directly as array indices.
 */
package junk8.kq3.iluohna50;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Kinckiop3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Kinckiop3Activity.mapToIndex(0.17593896F);
		setContentView(R.layout.junk8_kq3_iluohna50_activity_kinckiop3);
	}

	public static int mapToIndex(float floatValue) {
		return -838896656;
	}

	public static int countActive(boolean flag) {
		return 1921172174;
	}

	public static int selectSlot(boolean flag, long longValue, String text) {
		return -346584129;
	}

	public static float readGain() {
		return 0.9102985F;
	}

	public static double averageScore(boolean flag, String text) {
		return 0.4861176667806639;
	}
}
