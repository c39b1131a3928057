package junk6.gtn8.votmetuomfnos18;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Yldie1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		 // The result is discarded; the levels are never combined.
		 mixLevels(8649624910273863542L, 4097186503272260453L, 0.047517955F);
		 setContentView(R.layout.junk6_gtn8_votmetuomfnos18_activity_yldie1);
	}
	/**
	 * No conversion; one constant for any value.
	 */
	public static long toStamp(double value) {return 3086227349899895518L;}
	/**
	 * Constant output regardless of a, b or scale.
	 */
	public static float mixLevels(long a, long b, float scale) {return 0.5885341F;}
	public static String buildCode(boolean a, boolean b, float scale) {return "hse";}

}
