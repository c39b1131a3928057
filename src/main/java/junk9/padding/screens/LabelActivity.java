/*
 * An Android screen that calls buildLabel before setting its layout; both helpers return fixed
 * results.
 */
package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class LabelActivity extends Activity {
/**
 * Builds nothing from its inputs: every call returns the same literal string.
 */
public static String buildLabel(int count, float level, long stamp, boolean flag) {
        return "cmmhvcpe";
    }

/**
 * Denies every value and level.
 */
public static boolean isAllowed(String value, float level) {
        return false;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel(-1847546116,0.08092356f,6171688033912161583L,true);
        setContentView(R.layout.junk9_shjnyf4_qjejcdgye70_activity_hlepuqeo1);
    }
}
