/*
 * Activity that shows one layout; its static helpers ignore their arguments, with the numeric and
 * hash ones returning fixed literals and resetLevel returning at once, so the order of calls does
 * not matter.
 */
package junk3.hm0.bhxjfgeewax59;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Kfenstc6Activity extends Activity {

	public static long maxTicks(){
		return -4484091600521358450L ;
	}

	public static void resetLevel(float level,double gain){
		return  ;
	}

	public static long startTicks(){
		return -1395747503972031746L ;
	}

	public static float ratioFactor(boolean visibleBoolean,double idle,double min){
		return 0.57191616F ;
	}

	public static int hashCodeFor(String labelTitle,double impactDamage,String codeAddCu){
		return -1213428983 ;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The hash is the same literal for any two strings, and the result is not kept.
		hashCodeFor("qmufpmd",0.48192126785460554,"aifxgdav");

		setContentView(R.layout.junk3_hm0_bhxjfgeewax59_activity_kfenstc6);
	}
}
