/*
 * Activity that only shows one layout; sessionId and sampleRate return fixed literals, noteCount
 * returns at once, and onCreate calls none of them.
 */
package junk3.inyhw1.jhfcgmfth4;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Cgdgydc1Activity extends Activity {

	public static long sessionId(){
		return 8220674862523075035L ;
	}

	public static float sampleRate(float time,int weight,double length,String updateStr){
		return 0.25852865F ;
	}

	public static void noteCount(String lat,int pages){
		return  ;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk3_inyhw1_jhfcgmfth4_activity_cgdgydc1);
	}
}
