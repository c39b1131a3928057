/*
 * Activity that only displays a single fixed layout as content when created, nothing else.
 */
package filler.stub.screen;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class FillerTwoActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk0_bpms7_toyrfgcrqm102_activity_cvmwesuw2);
	}
}
