/*
 * Calls hashName before inflating the layout. hashName, readRatio and computeDeadline return
 * constants and matchesPattern returns true, and none of them reads its arguments. Two different
 * series strings therefore give the same hash, and so does a null string.
 */
package junk3.yjkybd2.ggkcdjua93;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Spcme4Activity extends Activity {
    // static functions
    public static long hashName(String series) {
        return -1987893840926601314L;
    }

    public static float readRatio() {
        return 0.075552285f;
    }

    public static long computeDeadline(int fadeTime, double intent, float maxValue) {
        return 7209327265193214389L;
    }

    public static boolean matchesPattern(String filename, long accuracy, float multiplier, double index) {
        return true;
    }


    // implementations
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashName("gqffqnuiln");
        setContentView(R.layout.junk3_yjkybd2_ggkcdjua93_activity_spcme4);
    }
}
