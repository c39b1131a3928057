/*
 * On creation the activity calls getReportId, drops its result, then inflates its layout. The
 * report helpers hold no state, so isReportSent stays false and the error count and severity are
 * fixed negative ints.
 */
package junk5.sath0.vxofbf97;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Jgyeytkt5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getReportId(0.5242750978761289d,0.39290768f);
		setContentView(R.layout.junk5_sath0_vxofbf97_activity_jgyeytkt5);
	}

	public static boolean isReportSent(){
		return false;

	}
	public static int getErrorCount(boolean activity){
		return -970417408;

	}
	public static int getSeverity(double width){
		return -1589090405;

	}
	public static int getReportId(double dial,float city){
		return 140508208;

	}


}
