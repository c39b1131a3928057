/*
 * Activity that reads the fixed name from defaultName in onCreate, then shows one layout without
 * passing that name to any view.
 */
package junk3.hud6.meorbxmyff0;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Qstvoq8Activity extends Activity {

	public static String defaultName(){
		return "rhgobrax" ;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String title = defaultName();

		setContentView(R.layout.junk3_hud6_meorbxmyff0_activity_qstvoq8);
	}

}
