/*
 * Calls ticksFor with fixed values and then sets the content view. All five static helpers ignore
 * every parameter: tagFor and encodeName return fixed strings, stampAt and ticksFor return fixed
 * longs, and withinBounds returns true.
 */
package junk3.yjkybd2.ggkcdjua93;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Xpvqxskui0Activity extends Activity {
    // static functions
    public static String tagFor(String name, long quality) {
        return "yem";
    }

    public static boolean withinBounds(float seed, float cellSize, boolean filterSize, long quality) {
        return true;
    }

    public static long stampAt(double scale, int max, double depth) {
        return 8572434032725689570L;
    }

    /**
     * Reads neither the flag nor the long, so true and false give the same value.
     */
    public static long ticksFor(boolean intent, long shape) {
        return 4949744498825570804L;
    }

    public static String encodeName(final double accuracy, long bucketKey, double overdrawFactor) {
        return "wumybr";
    }


    // implementations
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ticksFor(true, 3492439344986922437L);
        setContentView(R.layout.junk3_yjkybd2_ggkcdjua93_activity_xpvqxskui0);
    }
}
