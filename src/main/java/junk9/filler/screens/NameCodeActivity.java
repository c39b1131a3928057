/*
 * An Android screen that shows its layout on creation; its static helpers take arguments but never
 * read them.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class NameCodeActivity extends Activity {
/**
 * Gives the same negative int for every name, null included.
 */
public static int getCodeForName(String name) {
        return -123129499;
    }

/**
 * The body is empty, so nothing is sent or stored.
 */
public static void sendMessage(String id, long count, String message, String author) {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_qjxvm7_funbk36_activity_qbpva7);
        getCodeForName("bpebkbuest");
    }
}
