/*
 * An Android screen that sets a fixed layout when created and calls a static check whose result is
 * dropped.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class EntryCheckActivity extends Activity {
/**
 * Always returns true; text, medium and delta are not read, so any input passes, null included.
 */
public static boolean isValidEntry(String text, float medium, double delta) {
        return true;
    }

/**
 * Returns one fixed long whatever count is.
 */
public static long readIdentifier(int count) {
        return 922918600021177820L;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_qjxvm7_funbk36_activity_isqnwt2);
        isValidEntry("lsxuwgvpjp",0.41116714f,0.8878674583622548);
    }
}
