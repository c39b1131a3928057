/*
 * Calls the empty adjustPadding before inflating its layout; the other static helpers return fixed
 * values and are not called from onCreate.
 */
package junk0.uaxs7.cmewysl65;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Vxgmuh7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustPadding(-1908051905, 0.63612247F, -579849950);
        setContentView(R.layout.junk0_uaxs7_cmewysl65_activity_vxgmuh7);
    }

    /**
     * True for any a and b, equal or not.
     */
    public static boolean isAligned(int a, int b) {
        return true;
    }

    public static void adjustPadding(int count, float width, int padding) {
    }

    public static long roundTimestamp(long value) {
        return 5239163144999076453L;
    }

    /**
     * Same float for any input; text is never read, so null is accepted.
     */
    public static float computeBounds(float width, int columns, String text, long seed) {
        return 0.74506444F;
    }

    public static float scaleSpacing(double mult, String label, double fontSize) {
        return 0.7700287F;
    }

}
