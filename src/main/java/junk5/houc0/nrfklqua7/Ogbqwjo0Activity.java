/*
 * Inflates its layout in onCreate. Just before that, onCreate calls isEnabledItem and ignores the
 * answer. Each static helper returns a fixed value and reads none of its arguments.
 */
package junk5.houc0.nrfklqua7;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ogbqwjo0Activity extends Activity {

    public static String readSubtitle() {
        return "awt";
    }

    public static String formatTitle(boolean local, boolean offset, float speed, long flags) {
        return "bhqxrmfhp";
    }

    /**
     * Returns true for any defValue, value or flags.
     */
    public static boolean isEnabledItem(int defValue, double value, double flags) {
        return true;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		isEnabledItem(701164425, 0.5159869297886714d, 0.1853253686619779d);
        setContentView(R.layout.junk5_houc0_nrfklqua7_activity_ogbqwjo0);
    }
}
