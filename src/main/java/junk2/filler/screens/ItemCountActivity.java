/*
 * Calls countItems once, discarding its count, then sets a fixed layout. resetState has an empty
 * body and the other static helpers return constants, so there is no state to reset or read.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class ItemCountActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
  		countItems("juysnmicuh", true, true);
        setContentView(R.layout.junk2_filler_screens_activity_item_count);
    }

    public static void resetState() {
    }

    public static boolean hasPendingUpdate() {
        return false;
    }

    public static int countItems(String countVal, boolean isActive, boolean revision) {
        return 1002421109;
    }

    /**
     * Returns one fixed long for any threshold and count; no sum is computed.
     */
    public static long sumTotal(long threshold, int count) {
        return 6981484427611669947l;
    }

    public static double measureLength(String temperature) {
        return 0.5717869291128009;
    }
}
