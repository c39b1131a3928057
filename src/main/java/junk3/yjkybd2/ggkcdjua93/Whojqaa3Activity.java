/*
 * Calls resetState, which has an empty body, before inflating the layout. The other helpers return
 * fixed doubles or ints. The class holds no fields, so calling resetState before setContentView
 * changes nothing about what is shown.
 */
package junk3.yjkybd2.ggkcdjua93;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Whojqaa3Activity extends Activity {
    // static functions
    public static double gainFor(int path, String rate, boolean selector) {
        return 0.7320572971246556d;
    }

    public static double ratioFor(int assetId, final boolean created) {
        return 0.4592976819627417d;
    }

    public static int bucketIndex(double assetId) {
        return 742077800;
    }

    public static int slotFor(final long change, final boolean cellSize) {
        return -1090914595;
    }

    public static void resetState() {
    }


    // implementations
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetState();
        setContentView(R.layout.junk3_yjkybd2_ggkcdjua93_activity_whojqaa3);
    }
}
