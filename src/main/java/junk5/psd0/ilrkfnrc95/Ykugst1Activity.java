/*
 * Calls getMessageText, discards the string, then inflates the activity's layout. The helper reads
 * none of its four arguments and returns the same text every time.
 */
package junk5.psd0.ilrkfnrc95;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ykugst1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getMessageText(0.12859536512595893d,4844234842227781693L,0.33951002f,-1196975490);
		setContentView(R.layout.junk5_psd0_ilrkfnrc95_activity_ykugst1);
	}

	public static String getMessageText(double budget,long interest,float tag,int earthquake){
		return "exfjqouu";

	}


}
