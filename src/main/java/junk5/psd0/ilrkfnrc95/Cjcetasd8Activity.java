/*
 * On creation the activity calls getArticleId, drops its result and inflates its layout. None of
 * the three static helpers reads its arguments or shares state, so topic and article ids are
 * constants rather than values computed from inputs.
 */
package junk5.psd0.ilrkfnrc95;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Cjcetasd8Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getArticleId("wfaou",8283995359477961754L,"gdvxyeeey",0.9706977f);
		setContentView(R.layout.junk5_psd0_ilrkfnrc95_activity_cjcetasd8);
	}

	public static long getTopicId(double threshold,boolean age,double version,long volume){
		return 4772507754564581588L;

	}
	public static double getTopicWeight(int weather){
		return 0.3233663674053514d;

	}
	public static long getArticleId(String content,long token,String amount,float month){
		return 1497099887398704672L;

	}


}
