/*
 * Calls readRatio and drops its float before inflating the layout; the other helpers return
 * constants or, for logMessage, have an empty body.
 */
package junk0.uaxs7.cmewysl65;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ysrlr4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readRatio(true);
        setContentView(R.layout.junk0_uaxs7_cmewysl65_activity_ysrlr4);
    }

    public static String buildPath(String prefix, boolean append) {
        return "wvjqg";
    }

    /**
     * Empty body, so name is never read or written anywhere.
     */
    public static void logMessage(String name) {
    }

    public static float getMargin() {
        return 0.7702808F;
    }

    public static float readRatio(boolean height) {
        return 0.98527604F;
    }

}
