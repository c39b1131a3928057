/*
 * An Android screen that calls isMatch and then sets its layout; the three helpers ignore their
 * arguments.
 */
package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class MatchActivity extends Activity {
/**
 * Returns the same short string for any level and count.
 */
public static String getShortCode(float level, int count) {
        return "eor";
    }

/**
 * The index is not used, so negative or very large values still return the one fixed id.
 */
public static long getId(int index) {
        return 416803237349427802L;
    }

/**
 * Never matches.
 */
public static boolean isMatch(double factor, String key, boolean flag) {
        return false;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isMatch(0.9282515514242924,"ooak",true);
        setContentView(R.layout.junk9_shjnyf4_qjejcdgye70_activity_wlecwtu6);
    }
}
