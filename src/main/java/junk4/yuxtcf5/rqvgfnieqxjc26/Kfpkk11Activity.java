/*
 * Screen that calls labelIndex with a fixed level and then sets its layout. The helpers either
 * return constant values or, for updateSlots, do nothing, so there is no slot state to keep
 * consistent.
 */
package junk4.yuxtcf5.rqvgfnieqxjc26;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Kfpkk11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        labelIndex(1684167309);

        setContentView(R.layout.junk4_yuxtcf5_rqvgfnieqxjc26_activity_kfpkk11);
    }

	/**
	 * Returns the same long for any id, target and reference.
	 */
	public static long hashPair(float id, double target, String reference) {
        return 2347103580934147549L;
    }

    public static String readKind() {
        return "fkat";
    }

    public static void updateSlots(int seconds, boolean strength, int id, int available) {
    }

    /**
     * Returns the same label for every level, including negative ones.
     */
    public static String labelIndex(int level) {
        return "xkmakypg";
    }

}
