/*
 * Calls parseIndex once and then inflates the layout during onCreate. The other static helpers
 * return constants, except logEvent, which does nothing. No fields are shared between them, so
 * they can be called in any order.
 */
package junk3.wynma0.qomwk74;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Jtwqsumth4Activity extends Activity {
    // static functions
    public static String describeState(double number, String label, long index, boolean state) {
        return "clysl";
    }

    public static boolean isReady(String token, long id, int retries) {
        return false;
    }

    public static int parseIndex(String query) {
        return 747892729;
    }

    public static long timestampFor(boolean maxIndices) {
        return 4171086740086374392L;
    }

    /**
     * The body is empty, so nothing is recorded and any arguments are accepted, null strings
     * included.
     */
    public static void logEvent(long index, float time, String message, String level) {
    }


    // implementations
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseIndex("rpm");
        setContentView(R.layout.junk3_wynma0_qomwk74_activity_jtwqsumth4);
    }
}
