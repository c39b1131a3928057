/*
 * An Android screen that runs checkThreshold, discards its answer and then sets its layout; its
 * three boolean helpers return fixed answers.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class ThresholdCheckActivity extends Activity {
/**
 * True for every key, null too.
 */
public static boolean isKnownKey(String key) {
        return true;
    }

/**
 * Always false because ratio is never compared with threshold; for example, 0.997 against 0.177 in
 * onCreate still yields false.
 */
public static boolean checkThreshold(String name, double ratio, double threshold, String note) {
        return false;
    }

/**
 * True even for zero or negative counts.
 */
public static boolean isPositive(int count) {
        return true;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkThreshold("xsrjcxivbd",0.9971711017827971,0.17683037280756697,"hrob");
        setContentView(R.layout.junk9_qjxvm7_funbk36_activity_vjamexvlr8);
    }
}
