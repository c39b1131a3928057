/*
 * An Android screen that loads its layout, then calls scaleWithFlag and discards the result; both
 * helpers return constants.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class ScaleActivity extends Activity {
/**
 * The return value does not depend on name, value, count or flag.
 */
public static float scaleWithFlag(String name, float value, int count, boolean flag) {
        return 0.73162144f;
    }

/**
 * Start and end are not compared, so a start later than end still gives the same fixed long.
 */
public static long computeTimestamp(float value, long start, long end) {
        return 273471890695814750L;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_qjxvm7_funbk36_activity_ctroyxsr5);
        scaleWithFlag("somhdcxm",0.8997982f,-1824841250,true);
    }
}
