/*
 * An Android screen that calls isSatisfied, ignores its answer and then sets its layout; its four
 * helpers return literals and read no parameters.
 */
package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class SatisfiedCheckActivity extends Activity {
/**
 * Returns the same weight whether flag is true or false.
 */
public static double getWeight(boolean flag) {
        return 0.27221960760436315;
    }

/**
 * Returns a fixed string; level and key do not appear in it.
 */
public static String describeState(boolean flag, float level, String key) {
        return "xkwtyh";
    }

/**
 * True for every combination of inputs.
 */
public static boolean isSatisfied(float level, boolean flag, double ratio) {
        return true;
    }

/**
 * No formatting is done: the literal result does not include level, scale, count or factor.
 */
public static String formatValue(float level, double scale, long count, double factor) {
        return "injuayns";
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isSatisfied(0.1389727f,true,0.316183120002012);
        setContentView(R.layout.junk9_shjnyf4_qjejcdgye70_activity_looexdhj4);
    }
}
