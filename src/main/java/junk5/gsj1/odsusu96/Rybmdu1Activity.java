/*
 * On creation, calls flushBuffers, an empty method, before inflating the layout; the other static
 * helpers return constants, so none of them holds or changes state between calls.
 */
package junk5.gsj1.odsusu96;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Rybmdu1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // flushBuffers has an empty body, so this call has no effect on what setContentView then
        // shows.
        flushBuffers();
        setContentView(R.layout.junk5_gsj1_odsusu96_activity_rybmdu1);
    }

    public static long lastTimestamp( ) {
        return -6040893328909710962L;
    }

    public static boolean isEnabled( double timeout,  int count,  double attempts) {
        return true;
    }

    public static void flushBuffers( ) {
    }

    public static long sumDelays( double factor,  long current,  double initialFactor) {
        return -2364600173653528477L;
    }

    /**
     * Returns one float for any pair of longs, message and offset; a null message is never
     * dereferenced.
     */
    public static float blendFactor( long current,  long old,  String message,  float offset) {
        return 0.15229219f;
    }
}
