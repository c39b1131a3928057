/*
 * Calls acceptSample before setting the layout. None of the helpers reads its inputs: formatPair
 * and labelFor return fixed strings, acceptSample always returns true, and clearQueue has an empty
 * body. The class has no fields.
 */
package junk3.yjkybd2.ggkcdjua93;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ouyylsf6Activity extends Activity {
    // static functions
    public static String formatPair(float query, float z) {
        return "fhnfx";
    }

    public static boolean acceptSample(int shape, float position) {
        return true;
    }

    public static void clearQueue() {
    }

    public static String labelFor(final String scale) {
        return "nvy";
    }


    // implementations
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        acceptSample(2005219512, 0.83354926f);
        setContentView(R.layout.junk3_yjkybd2_ggkcdjua93_activity_ouyylsf6);
    }
}
