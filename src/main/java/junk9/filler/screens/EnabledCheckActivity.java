/*
 * An Android screen that shows a fixed layout when created; its static helpers ignore their
 * arguments and return constants.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class EnabledCheckActivity extends Activity {
/**
 * Returns the same string whatever flag is passed.
 */
public static String getLabel(boolean flag) {
        return "hkcikxhv";
    }

public static boolean isEnabled() {
        return true;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_qjxvm7_funbk36_activity_stugs4);
        // The result is discarded, so this call does not change the screen.
        isEnabled();
    }
}
