/*
 * An Android screen that calls updateRatio before setting its layout; none of the helpers keep
 * state.
 */
package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class RatioUpdateActivity extends Activity {
public static void refresh() {
    }

/**
 * Empty body, so nothing is updated, and refresh, which is also empty, has nothing to pick up.
 */
public static void updateRatio(double ratio, boolean flag) {
    }

/**
 * False for every name and count.
 */
public static boolean matchesCode(String name, int count) {
        return false;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateRatio(0.5011132030780818,true);
        setContentView(R.layout.junk9_shjnyf4_qjejcdgye70_activity_kpwns3);
    }
}
