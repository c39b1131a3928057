/*
 * Activity that inflates its layout and then calls quotaBytes; the static helpers ignore their
 * arguments and return fixed values, and configureBuffer does nothing.
 */
package junk3.mgpbte1.tylsss85;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Hehfa7Activity extends Activity {

    public static void configureBuffer(int size, int limit) {
    }

    public static long quotaBytes(int size, float limit) {
        return 528334115697545986L;
    }

    public static long freeSpace(String tag, int token, float limit, boolean active) {
        return 4771928185348538529L;
    }

    public static String labelFor(int token) {
        return "ohlcelmft";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_mgpbte1_tylsss85_activity_hehfa7);
        // A negative size is accepted here, since quotaBytes returns its constant without checking
        // either argument.
        Hehfa7Activity.quotaBytes(-1910928746, 0.15759319f);
    }
}
