/*
 * An Android screen that calls computeScore before setting its layout; each static helper returns
 * one fixed value and reads none of its parameters.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class ScoreActivity extends Activity {
public static int getDefaultCode() {
        return -2041381066;
    }

public static boolean applyOption(boolean flag) {
        return true;
    }

/**
 * Returns the same negative int for any offset, title or id.
 */
public static int computeOffset(boolean flag, int offset, String title, int id) {
        return -892517425;
    }

/**
 * Not computed from count, flag or coef, so the call in onCreate gets the same value as any other
 * call.
 */
public static int computeScore(int count, boolean flag, double coef) {
        return -1780012987;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is dropped.
        computeScore(-1112448581,true,0.005254018953749551);
        setContentView(R.layout.junk9_qjxvm7_funbk36_activity_wirst3);
    }
}
