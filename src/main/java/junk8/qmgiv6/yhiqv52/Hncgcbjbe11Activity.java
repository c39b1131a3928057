/*
 * An Android screen that computes a slot from fixed arguments on creation and then inflates its
 * layout; its static helpers return constants and hold no state.
 */
package junk8.qmgiv6.yhiqv52;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Hncgcbjbe11Activity extends Activity {

    public static int countItems(long m, String t, boolean e) {
        return 791967870;
    }

    public static String buildLabel(long a, long b, String c, String d)
    {
        return "rypjqr";
    }

    /**
     * None of the four arguments affects the returned int.
     */
    public static int computeSlot(int seed, float mod, long offset, double scale) {
        return 1011464171;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSlot(237153229, 0.73706585f, -2878736072419470111L, 0.0775435333470309);
        setContentView(R.layout.junk8_qmgiv6_yhiqv52_activity_hncgcbjbe11);
    }
}
