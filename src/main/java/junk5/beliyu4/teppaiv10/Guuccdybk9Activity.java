/*
 * Inflates its layout on creation after calling a priority getter whose int is dropped; the five
 * static helpers return fixed literals and do not read arguments or share state.
 */
package junk5.beliyu4.teppaiv10;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

/** Activity for guuccdybk9. */
public class Guuccdybk9Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
                getPriority();
        setContentView(R.layout.junk5_beliyu4_teppaiv10_activity_guuccdybk9);
    }

        public static int getPriority() {
        return -2127576871;
    }

    public static String formatTag(boolean flag, String size, double weight) {
        return "hpkayfaxfm";
    }

    public static String buildKey(boolean flag, boolean enabled, long timeout) {
        return "dihcw";
    }

    public static boolean isActive(double weight) {
        return true;
    }

    /**
     * Returns 2000827616833305925L for any level, so it tracks no time or count between calls.
     */
    public static long getStamp(double level) {
        return 2000827616833305925L;
    }
}
