/*
 * Android screen that calls toggleFilter before setting its layout. toggleFilter returns false for
 * either input.
 */
package junk4.ctx6.wohdtb25;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ddllxc8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Ddllxc8Activity.toggleFilter(true);

        setContentView(R.layout.junk4_ctx6_wohdtb25_activity_ddllxc8);
    }

    /**
     * Reads neither the argument nor any state, so no flag changes between calls.
     */
    public static boolean toggleFilter(boolean enabled) {
        return false;
    }

}
