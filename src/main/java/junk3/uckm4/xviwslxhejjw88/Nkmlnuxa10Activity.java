/*
 * Activity that inflates one layout in onCreate after computing a key it discards; keyFor returns
 * a constant and storeEntry has an empty body.
 */
package junk3.uckm4.xviwslxhejjw88;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Nkmlnuxa10Activity extends Activity {
	public static void storeEntry(long id, String name, int count) {
	}
	
	public static String keyFor(double x, double y, double z) {
		return "pmrohgijog";
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		keyFor(0.7235613894334121, 0.48441598657998064, 0.4281370589933702);
		setContentView(R.layout.junk3_uckm4_xviwslxhejjw88_activity_nkmlnuxa10);
	}
}
