/*
 * Screen that sets its layout and then calls a static helper that ignores all three arguments and
 * returns one fixed string.
 */
package junk4.utqp7.uqgucxdyhj14;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Cmqwryigb4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_utqp7_uqgucxdyhj14_activity_cmqwryigb4);

        // Runs after setContentView, and the returned string is not stored.
        formatLabel(0.9495785F, true, false);
    }

	public static String formatLabel(float factor, boolean escape, boolean shorten) {
        return "sjypofnn";
    }

}
