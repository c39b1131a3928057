package junk6.gjkcpb0.clcqt73;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Mbfnad12Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		 setContentView(R.layout.junk6_gjkcpb0_clcqt73_activity_mbfnad12);
		 // Called after setContentView; the clamped value is not applied to any view.
		 clampValue(0.7352388F, -5229910162537873087L, "htrxbvunoh");
	}
	/**
	 * No clamping takes place; the same float comes back for any input.
	 */
	public static float clampValue(float value, long limit, String label) {return 0.5118083F;}
	public static double unitFactor() {return 0.14398880455223617;}

}
