package junk6.gjkcpb0.clcqt73;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Hvfkm2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		 // The parsed stamp is discarded; the text is never read.
		 parseStamp("wbggle", 0.35542005F);
		 setContentView(R.layout.junk6_gjkcpb0_clcqt73_activity_hvfkm2);
	}
	public static int selectSlot(boolean first, double ratio) {return -1475481630;}
	public static void notifyChange(int index) {}
	/**
	 * Returns one constant for any text, including null or empty.
	 */
	public static long parseStamp(String text, float scale) {return -8076635046351218080L;}
	public static String buildKey(String prefix, long seed, double ratio, float scale) {return "eufj";}
	/**
	 * A fixed title, not loaded from resources.
	 */
	public static String loadTitle() {return "xpot";}

}
