/*
 * Calls buildMessage and drops the returned string before inflating the layout. buildMessage
 * appends an empty literal, so its result is a fixed string independent of suffix, multiplier and
 * priority; computeOpacity and readRatio return constant floats, and applyFlags is empty.
 */
package junk2.pii4.urypnqriqyhym27;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Okwvgjrp10Activity extends Activity {
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildMessage("qko",0.022811353f,-2054948);
		setContentView(R.layout.junk2_pii4_urypnqriqyhym27_activity_okwvgjrp10);
	}

	public static String buildMessage(String suffix,float multiplier,int priority) {
		return "u"+"olsph"+"";
	}

	public static void applyFlags(boolean isEnabled,boolean isVisible,int index) {
	}

	public static float computeOpacity(String desc,long duration,String flag) {
		return 0.29365742f;
	}

	public static float readRatio() {
		return 0.6494041f;
	}
}
