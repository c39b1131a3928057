/*
 * Activity that inflates its layout and then calls shouldRefresh with a fixed limit; the other
 * static helpers likewise return fixed values or, for applyDelta, do nothing.
 */
package junk9.ioro3.vxhbimupmaf107;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Wwokfpohp3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_ioro3_vxhbimupmaf107_activity_wwokfpohp3);
        shouldRefresh(219138068);
    }

    /**
     * Version and scale do not feed into the returned seed.
     */
    public static long deriveSeed(long version, float scale) {
        return -1843140056300267945L;
    }

    public static int baseOffset() {
        return -78964131;
    }

    /**
     * Empty body: neither scale nor baseRate is applied anywhere.
     */
    public static void applyDelta(float scale, int baseRate) {
    }

    public static boolean isVisible() {
        return true;
    }

    /**
     * True for any limit, including zero or negative.
     */
    public static boolean shouldRefresh(int limit) {
        return true;
    }

}
