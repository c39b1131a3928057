/*
 * Android screen that inflates its layout and then calls selectCode. Every static helper returns a
 * fixed value regardless of its arguments.
 */
package junk4.cphto6.nerwrcmoyjk17;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Xxbwgdj3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_cphto6_nerwrcmoyjk17_activity_xxbwgdj3);

        Xxbwgdj3Activity.selectCode(true, "qlbdlu", 5.022968E-1f);
    }

    public static float readRatio(long delay) {
        return 7.990548E-1f;
    }

    /**
     * Returns the same int for any delay, and accepts a null prefix because the prefix is never
     * read.
     */
    public static int findSlot(long delay, String prefix) {
        return 387233082;
    }

    public static int selectCode(boolean enabled, String label, float probability) {
        return 1154613671;
    }

}
