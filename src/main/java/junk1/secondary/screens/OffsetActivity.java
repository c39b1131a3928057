/*
 * Activity that calls getOffsetX, discards the result, and sets its layout. Every helper returns a
 * constant, and none reads its parameters or any field.
 */
package junk1.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class OffsetActivity extends Activity {
    /**
     * Fixed long, not a clock reading.
     */
    public static long getCreatedAt() {
        return (8107738482937850668L);
    }

    public static int getSlot(boolean offset, double interval, double level) {
        return (831016066);
    }

    /**
     * False for all window, range, key and status values, nulls included.
     */
    public static boolean isAllowed(String window, long range, String key, double status) {
        return false;
    }

    /**
     * Same double for any mode, offset and interval.
     */
    public static double getOffsetX(String mode, long offset, float interval) {
        return 0.833438760748508;
    }

    public static String getSubtitle(String type) {
        return ("pxcafovikl");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getOffsetX("upgwp", 5697419986009050267L, 0.22227591F);
        setContentView(R.layout.junk1_eh4_pxgmppymojt49_activity_snvps2);
    }
}
