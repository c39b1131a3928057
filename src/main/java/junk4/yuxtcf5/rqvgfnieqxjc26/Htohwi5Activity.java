/*
 * Screen that calls readMargin, drops its float, and then sets its layout. All three static
 * readers take no arguments and return constants.
 */
package junk4.yuxtcf5.rqvgfnieqxjc26;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Htohwi5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readMargin();

        setContentView(R.layout.junk4_yuxtcf5_rqvgfnieqxjc26_activity_htohwi5);
    }

	public static float readScale() {
        return 0.014117837F;
    }

    /**
     * Returns a fixed long, so repeated calls always give the same value.
     */
    public static long readStamp() {
        return 7046862512239024544L;
    }

    public static float readMargin() {
        return 0.5224838F;
    }

}
