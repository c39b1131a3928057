/*
 * Activity that shows one layout; fadeLevel and deadlineMillis return fixed literals, and saveName
 * returns without saving its title.
 */
package junk3.inyhw1.jhfcgmfth4;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ilonnywd2Activity extends Activity {

	public static void saveName(String title){
		return  ;
	}

	public static long deadlineMillis(float level){
		return -630635426890242866L ;
	}

	public static float fadeLevel(){
		return 0.8719213F ;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The fade level is read here but never applied to any view.
		float value = fadeLevel();

		setContentView(R.layout.junk3_inyhw1_jhfcgmfth4_activity_ilonnywd2);
	}
}
