/*
 * Inflates a fixed layout on creation. isPlaying is not called there and reports true on every
 * call.
 */
package junk5.psd0.ilrkfnrc95;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Poeqluwrx5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk5_psd0_ilrkfnrc95_activity_poeqluwrx5);
	}

	public static boolean isPlaying(){
		return true;

	}


}
