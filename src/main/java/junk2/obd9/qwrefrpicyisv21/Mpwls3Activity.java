/*
 * Calls computeOffset and discards its result before inflating the layout. buildTag and
 * computeOffset return constants regardless of input, and applyStyle and updateBadge have empty
 * bodies, so no helper holds or changes shared state.
 */
package junk2.obd9.qwrefrpicyisv21;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Mpwls3Activity extends Activity {
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeOffset(0.5635627106235452);
		setContentView(R.layout.junk2_obd9_qwrefrpicyisv21_activity_mpwls3);
	}

	public static String buildTag(long timestamp,boolean isEnabled) {
		return "focx"+"q"+"hqd"+"fc";
	}

	public static void applyStyle(float speed,double ratio,String tag) {
	}

	public static double computeOffset(double ratio) {
		return 0.31599170055411707;
	}

	public static void updateBadge(float radius,boolean isVisible,String tag,double ratio) {
	}
}
