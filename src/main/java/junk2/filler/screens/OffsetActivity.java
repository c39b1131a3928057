/*
 * Calls applyOffset, whose body is empty, with fixed arguments and then sets the layout. No state
 * changes.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class OffsetActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
  		applyOffset(0.060519814f, 1387709559, false);
        setContentView(R.layout.junk2_filler_screens_activity_offset);
    }

    /**
     * Reads none of its arguments.
     */
    public static void applyOffset(float right, int total, boolean flag) {
    }
}
