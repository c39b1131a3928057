/*
 * Screen that calls buildTag with fixed inputs before setting its layout. Both helpers return
 * constants regardless of their arguments.
 */
package junk4.yuxtcf5.rqvgfnieqxjc26;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Iamihfo9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        buildTag(true, false, -266382542, 0.21871048F);

        setContentView(R.layout.junk4_yuxtcf5_rqvgfnieqxjc26_activity_iamihfo9);
    }

	/**
	 * The tag is the same string for any skip, status, span or tier.
	 */
	public static String buildTag(boolean skip, boolean status, int span, float tier) {
        return "gjeeav";
    }

    /**
     * Returns true for every window, key, value and level.
     */
    public static boolean selectBand(int window, double key, boolean value, int level) {
        return true;
    }

}
