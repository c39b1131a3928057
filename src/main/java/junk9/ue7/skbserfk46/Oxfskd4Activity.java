/*
 * Activity that shows its layout on creation. Its static helpers return fixed values whatever
 * arguments they receive.
 */
package junk9.ue7.skbserfk46;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Oxfskd4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The offset is read and dropped before setContentView, with no effect on the screen.
        currentOffset();
        setContentView(R.layout.junk9_ue7_skbserfk46_activity_oxfskd4);
    }

    public static long currentOffset() {
        return -5303028894381811435L;
    }

    public static String formatTag(boolean strict, double ratio, long seed, float factor) {
        return "kcu";
    }
}
