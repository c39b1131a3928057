/*
 * Sets the layout first and then calls deriveSeed, discarding its result. Each static helper
 * returns one constant regardless of its arguments, so the order of these two steps does not
 * change what is shown.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class SeedActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_filler_screens_activity_seed);
  		deriveSeed(-518927697, 0.1618141f, false, -7339183859874668145l);
    }

    public static boolean isAccepted(boolean text, String text2) {
        return true;
    }

    /**
     * Gives the same long for every combination of inputs.
     */
    public static long deriveSeed(int temperature, float text, boolean ratio, long buffer) {
        return -5166909419516592378l;
    }

    public static String renderText(String text, boolean element, long label) {
        return "jgxahdssf";
    }

    public static String pickName(boolean threshold, double tmp) {
        return "kctsbsjh";
    }
}
