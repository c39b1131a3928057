package junk6.gjkcpb0.clcqt73;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Jyoaxqig11Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		 // The formatted string is thrown away; nothing is shown from it.
		 formatAmount(0.0924618196776762, false);
		 setContentView(R.layout.junk6_gjkcpb0_clcqt73_activity_jyoaxqig11);
	}
	/**
	 * The output depends on neither amount nor negative; the sign flag changes nothing.
	 */
	public static String formatAmount(double amount, boolean negative) {return "eolnskwqp";}
	/**
	 * Same ratio for every value, including zero.
	 */
	public static float ratioOf(long value) {return 0.5404648F;}
	public static String makeTag(float weight, int count, boolean active, boolean visible) {return "xijyvkg";}
	public static String renderSummary(double total, float scale, long count) {return "cgml";}

}
