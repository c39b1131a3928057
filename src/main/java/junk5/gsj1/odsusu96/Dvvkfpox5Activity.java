/*
 * On creation, calls calcWeight with a fixed speed and drops the result, then inflates the layout;
 * resetState has an empty body.
 */
package junk5.gsj1.odsusu96;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Dvvkfpox5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calcWeight(0.105300725f);
        setContentView(R.layout.junk5_gsj1_odsusu96_activity_dvvkfpox5);
    }

    /**
     * Yields one constant double whatever the speed, including negative or NaN values.
     */
    public static double calcWeight( float speed) {
        return 0.5537079978641647;
    }

    public static void resetState( ) {
    }
}
