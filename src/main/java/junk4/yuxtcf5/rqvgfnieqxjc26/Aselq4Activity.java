/*
 * Screen whose onCreate calls readCounter and drops the fixed long it returns before setting the
 * layout. The other three helpers also return constants and share no state.
 */
package junk4.yuxtcf5.rqvgfnieqxjc26;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Aselq4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readCounter();

        setContentView(R.layout.junk4_yuxtcf5_rqvgfnieqxjc26_activity_aselq4);
    }

	/**
	 * Returns true for every pair of id and context, whether they are equal or not.
	 */
	public static boolean compareStamps(long id, long context) {
        return true;
    }

    public static double readThreshold() {
        return 0.46200811912670936;
    }

    /**
     * Returns the same double for any exponent, ceiling and min.
     */
    public static double blendLevels(float exponent, long ceiling, float min) {
        return 0.1867186353478898;
    }

    public static long readCounter() {
        return 5299912423075918510L;
    }

}
