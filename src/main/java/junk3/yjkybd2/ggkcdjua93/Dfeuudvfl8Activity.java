/*
 * Calls estimateDelay once during creation and then sets the layout. The five static helpers share
 * no state: three return constants and two have empty bodies, so the order of calls does not
 * matter.
 */
package junk3.yjkybd2.ggkcdjua93;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Dfeuudvfl8Activity extends Activity {
    // static functions
    public static float blendFloats(float query, float selector, double id, double selector2) {
        return 0.30624533f;
    }

    public static double estimateDelay(long day, long date, String assetId) {
        return 0.5560443557921705d;
    }

    public static void notifyChange(int position, boolean ghost, long checksum) {
    }

    public static void flushBuffer(long date, boolean size, int blockSize) {
    }

    /**
     * The zoom level is not read, so NaN or infinity yields the same value as any finite input.
     */
    public static long toTicks(double zoomLevel) {
        return -3019961086791004638L;
    }


    // implementations
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateDelay(-7812962955741064875L, -8766973942816305147L, "icgkms");
        setContentView(R.layout.junk3_yjkybd2_ggkcdjua93_activity_dfeuudvfl8);
    }
}
