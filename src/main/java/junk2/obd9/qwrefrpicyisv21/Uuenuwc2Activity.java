/*
 * Calls buildHint with a float and a string, discards the result, then inflates the layout.
 * buildHint, readLimit and computeScore each return a constant independent of arguments, and
 * resetState has an empty body.
 */
package junk2.obd9.qwrefrpicyisv21;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Uuenuwc2Activity extends Activity {
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildHint(0.32413942f,"thjl");
		setContentView(R.layout.junk2_obd9_qwrefrpicyisv21_activity_uuenuwc2);
	}

	public static void resetState() {
	}

	public static String buildHint(float ratio,String flag) {
		return "cfn"+"u"+"h"+"mt"+"im";
	}

	public static float readLimit() {
		return 0.5014953f;
	}

	public static float computeScore(double multiplier,double speed,String sender) {
		return 0.75774556f;
	}
}
