/*
 * Shows one layout when the activity starts, and offers a static helper that returns the same long
 * whatever query string it receives, null included.
 */
package junk3.wynma0.qomwk74;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Bmydjm6Activity extends Activity {
    // static functions
    public static long computeSeed(final String query) {
        return -1854743169489971545L;
    }


    // implementations
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_wynma0_qomwk74_activity_bmydjm6);
        computeSeed("aysruk");
    }
}
