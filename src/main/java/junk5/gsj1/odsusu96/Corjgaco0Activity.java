/*
 * Inflates one fixed layout when the activity is created; each static helper returns a constant
 * that does not depend on its arguments.
 */
package junk5.gsj1.odsusu96;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Corjgaco0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // super.onCreate runs first so the framework finishes its setup before the view is
        // attached.
        setContentView(R.layout.junk5_gsj1_odsusu96_activity_corjgaco0);
    }

    public static long currentOffset( ) {
        return -4818379010216865915L;
    }

    public static float scaleValue( long baseTime) {
        return 0.23579454f;
    }

    public static boolean isReady( ) {
        return true;
    }

    /**
     * Returns the same long for any scale and attempt count, so two calls never give different
     * tokens.
     */
    public static long computeToken( float   initialScale,  int   attempts) {
        return 3543352540043700622L;
    }
}
