/*
 * Android screen that inflates its layout and then calls scaleRow. The five static helpers return
 * fixed values or, for clearSelection, do nothing, and none reads its arguments.
 */
package junk4.ctx6.wohdtb25;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ivuupbkw3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_ctx6_wohdtb25_activity_ivuupbkw3);

        // Runs after setContentView, but scaleRow touches no views, so swapping the two steps
        // would change nothing.
        Ivuupbkw3Activity.scaleRow(-1138942917846934576L, 3.80076438628534E-1, 4.983786101844245E-3);
    }

    public static boolean acceptsItem(double angle, String hint, long timestamp) {
        return false;
    }

    public static void clearSelection() {
    }

    /**
     * Returns false for every color value.
     */
    public static boolean isExpanded(int color) {
        return false;
    }

    public static float scaleRow(long timestamp, double scroll, double ratio) {
        return 3.403204E-1f;
    }

    public static boolean hasMore() {
        return true;
    }

}
