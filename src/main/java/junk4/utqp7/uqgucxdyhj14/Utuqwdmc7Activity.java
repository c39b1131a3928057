/*
 * Screen that calls lookupCount with a negative width and then sets its layout.
 */
package junk4.utqp7.uqgucxdyhj14;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Utuqwdmc7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        lookupCount(-73884917);

        setContentView(R.layout.junk4_utqp7_uqgucxdyhj14_activity_utuqwdmc7);
    }

	/**
	 * The width is ignored, so negative or zero values give the same fixed long.
	 */
	public static long lookupCount(int width) {
        return -2671972166530706858L;
    }

}
