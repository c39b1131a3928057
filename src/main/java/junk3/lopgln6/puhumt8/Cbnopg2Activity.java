/*
 * Activity that, on creation, calls an empty static prepare step and then inflates its layout; the
 * other static helpers return fixed values regardless of input.
 */
package junk3.lopgln6.puhumt8;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Cbnopg2Activity extends Activity {

    public static float measureRatio(String tag, String ratio) {
        return 0.84778464f;
    }

    public static boolean isReady(float duration, long size, float ratio) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Cbnopg2Activity.prepare();
        setContentView(R.layout.junk3_lopgln6_puhumt8_activity_cbnopg2);
    }

    public static void prepare() {
    }
}
