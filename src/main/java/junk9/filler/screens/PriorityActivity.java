/*
 * An Android screen whose onCreate calls a constant-returning helper before loading its layout;
 * all five static helpers ignore their parameters and either return fixed values or do nothing.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class PriorityActivity extends Activity {
/**
 * Returns the same int for true and false.
 */
public static int getPriority(boolean flag) {
        return 1137370932;
    }

public static long computeDuration(double coef) {
        return -6113445341961054203L;
    }

/**
 * No body, so the opacity value is dropped.
 */
public static void setOpacity(float value) {
    }

public static boolean isInRange(int size, double limit) {
        return true;
    }

public static boolean isVisible() {
        return true;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, but its result is unused and it touches no state, so moving
        // it does not matter.
        getPriority(false);
        setContentView(R.layout.junk9_qjxvm7_funbk36_activity_yqnrmru0);
    }
}
