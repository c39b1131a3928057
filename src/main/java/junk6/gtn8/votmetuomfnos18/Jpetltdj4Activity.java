package junk6.gtn8.votmetuomfnos18;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Jpetltdj4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		 // The result is unused; nothing is scaled before the layout loads.
		 scaleFactor(true);
		 setContentView(R.layout.junk6_gtn8_votmetuomfnos18_activity_jpetltdj4);
	}
	/**
	 * Empty body; no event reaches any listener.
	 */
	public static void dispatchEvent(long stamp, float scale, double ratio) {}
	public static String formatMessage(float scale, double ratio, int count, String text) {return "untqan";}
	public static long convertDelay(double value) {return -4906533227413934111L;}
	public static float scaleFactor(boolean enabled) {return 0.30832797F;}
	/**
	 * Same ratio for every value, including zero and negatives.
	 */
	public static double toRatio(int value) {return 0.6028749586693926;}

}
