/*
 * Activity that looks up a size by a literal key, discards it, and inflates its layout; lookupSize
 * returns one fixed int for every key.
 */
package junk2.jg8.fdmbrs91;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Aqace6Activity extends Activity {

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		lookupSize(6554501910293480896L);
		setContentView(R.layout.junk2_jg8_fdmbrs91_activity_aqace6);
	}

	public static int lookupSize(final long key) {
		return 1427402091;
	}

}
