/*
 * Sets the layout, then calls verifyToken with fixed arguments and discards the boolean. logEvent
 * has an empty body and the other helpers return constants, so no event is recorded and no state
 * is shared.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class TokenActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_filler_screens_activity_token);
  		verifyToken(true, "lttiwnaars", "yjkwodcwsw", 0.31853695335512666);
    }

    public static boolean isOpen() {
        return true;
    }

    public static long deriveStamp(boolean forward, String element, float total, float ratio) {
        return -7203848527634863155l;
    }

    /**
     * Returns true for any arguments, including null strings, since none of them are read.
     */
    public static boolean verifyToken(boolean weatherCode, String idx, String temp, double hits) {
        return true;
    }

    public static void logEvent(double temperature, boolean revision) {
    }

    public static boolean checkWindow(long factor, long total, long element, String baseUrl) {
        return true;
    }
}
