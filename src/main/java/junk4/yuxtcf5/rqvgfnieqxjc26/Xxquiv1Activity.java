/*
 * Screen that sets its layout and then calls mapSpan with fixed values, dropping the float result.
 */
package junk4.yuxtcf5.rqvgfnieqxjc26;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Xxquiv1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_yuxtcf5_rqvgfnieqxjc26_activity_xxquiv1);

        mapSpan(0.1688814711394121, "knbcjptbr", 0.526886285851954, 6623811861712127093L);
    }

	/**
	 * Returns the same float for any thickness, value, max and depth; no mapping between ranges
	 * takes place.
	 */
	public static float mapSpan(double thickness, String value, double max, long depth) {
        return 0.4684677F;
    }

    /**
     * Returns the same title for every level and min.
     */
    public static String formatTitle(boolean level, long min) {
        return "iipoirnncu";
    }

}
