/*
 * An Android screen that sets its layout and then reads getBias; the five static helpers keep no
 * state, so setThreshold has no bearing on isLimitReached.
 */
package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class BiasActivity extends Activity {
public static boolean checkPair(boolean flag, boolean flag1, String name, String text) {
        return true;
    }

public static float getScale() {
        return 0.5403017f;
    }

public static float getBias() {
        return 0.359096f;
    }

/**
 * Empty body, so the level is not stored.
 */
public static void setThreshold(double level) {
    }

/**
 * Returns false for every level.
 */
public static boolean isLimitReached(double level) {
        return false;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_shjnyf4_qjejcdgye70_activity_jbstgf0);
        // The value is discarded.
        getBias();
    }
}
