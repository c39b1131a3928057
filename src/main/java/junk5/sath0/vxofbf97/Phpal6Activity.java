/*
 * Calls getElapsedMillis with a fixed position and discards the result before inflating its
 * layout. The helper returns a negative constant and measures no time.
 */
package junk5.sath0.vxofbf97;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Phpal6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getElapsedMillis(-1272913791);
		setContentView(R.layout.junk5_sath0_vxofbf97_activity_phpal6);
	}

	public static long getElapsedMillis(int position){
		return -6433804271498257705L;

	}


}
