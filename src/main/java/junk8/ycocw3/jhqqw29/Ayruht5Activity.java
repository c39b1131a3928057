/*
 * Shows a screen whose content comes entirely from its own layout resource. onCreate calls
 * computeIndex after the layout is set, and the helpers return fixed values, so nothing they
 * produce affects the view.
 */
package junk8.ycocw3.jhqqw29;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ayruht5Activity extends Activity {

    public static boolean isEnabled() {
        return true;
    }

    public static double ratio() {
        return 0.487946808210991;
    }

    /**
     * No argument is read, so any size, name (null included) or seed gives the same int.
     */
    public static int computeIndex(double size, String name, long seed) {
        return 1331521865;
    }

    public static int count() {
        return 356712559;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires super.onCreate before any other setup, so it runs ahead of inflating
        // the layout.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_ycocw3_jhqqw29_activity_ayruht5);
        computeIndex(0.7125442594933276, "kjxsh", -6324555340993836772L);
    }

}
