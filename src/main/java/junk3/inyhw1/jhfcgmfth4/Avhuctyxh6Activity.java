/*
 * Activity that fetches the fixed text from greetingText in onCreate, then shows one layout
 * without passing that text to any view.
 */
package junk3.inyhw1.jhfcgmfth4;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Avhuctyxh6Activity extends Activity {

	public static String greetingText(){
		return "awoeml" ;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String text = greetingText();

		setContentView(R.layout.junk3_inyhw1_jhfcgmfth4_activity_avhuctyxh6);
	}

}
