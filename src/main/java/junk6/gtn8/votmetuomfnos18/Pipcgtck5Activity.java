package junk6.gtn8.votmetuomfnos18;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Pipcgtck5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		 // The normalized text is dropped.
		 normalizeText("srmoyrn");
		 setContentView(R.layout.junk6_gtn8_votmetuomfnos18_activity_pipcgtck5);
	}
	/**
	 * Returns a fixed string that does not depend on text.
	 */
	public static String normalizeText(String text) {return "kjqfjlc";}

}
