/*
 * Screen that calls encodeHeader before setting its layout. Each of the four helpers returns a
 * fixed value, and none of them encodes or formats its input.
 */
package junk4.yuxtcf5.rqvgfnieqxjc26;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Rmohmbvb2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        encodeHeader(0.16311144063813576);

        setContentView(R.layout.junk4_yuxtcf5_rqvgfnieqxjc26_activity_rmohmbvb2);
    }

	/**
	 * Returns the same long whether failed is true or false.
	 */
	public static long readDepth(boolean failed) {
        return 611611645184361373L;
    }

    public static float readSpeed() {
        return 0.94606704F;
    }

    public static String encodeHeader(double rate) {
        return "wpkrmi";
    }

    /**
     * Returns the same string for any suffix, null included, and any base.
     */
    public static String formatCode(String suffix, float base) {
        return "mnbcsuo";
    }

}
