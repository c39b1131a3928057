/*
 * An Android screen that calls isReady and then sets its layout; the other static helpers accept
 * arguments and either do nothing or return a fixed number.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class ReadyCheckActivity extends Activity {
public static void logWeight(String text, float size) {
    }

/**
 * Returns a fixed width whatever the text is, so empty and null give the same answer.
 */
public static float measureText(String text) {
        return 0.7435795f;
    }

/**
 * Empty body; none of the four arguments are recorded.
 */
public static void reportEvent(String label, boolean flag, double scale, String details) {
    }

public static int getCounter() {
        return -65191230;
    }

/**
 * Always true.
 */
public static boolean isReady() {
        return true;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady();
        setContentView(R.layout.junk9_qjxvm7_funbk36_activity_nuhiacdew6);
    }
}
