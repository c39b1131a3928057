/*
 * Inflates its layout on creation, then calls a title helper whose text is dropped; the other
 * static helpers return fixed literals except applyOffset, whose body is empty, and no state is
 * shared.
 */
package junk4.yvjc6.myrgmoxgpcq12;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

/** Activity for irocjhkp8. */
public class Irocjhkp8Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_yvjc6_myrgmoxgpcq12_activity_irocjhkp8);
        // Runs after setContentView but reads no view, so it acts the same in either order; the
        // returned text is not shown.
        Irocjhkp8Activity.getTitleText();
    }

        public static String getTitleText() {
        return "lweml";
    }

    public static void applyOffset(float threshold, long seed, float limit) {
    }

    public static double getDelay(boolean flag) {
        return 0.3340112532477971;
    }

    public static String formatName(long count, double weight) {
        return "jlysf";
    }

    public static double computeWeight(int limit, double factor, int steps, float weight) {
        return 0.6774751961141464;
    }
}
