/*
 * An Android screen that sets its layout and then calls getTitleFor; the helpers return fixed
 * strings or false.
 */
package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class TitleActivity extends Activity {
/**
 * Always false.
 */
public static boolean isActive() {
        return false;
    }

/**
 * Returns one literal; key and text are not read, so null is accepted.
 */
public static String getHint(String key, String text, float level) {
        return "vagyenyi";
    }

public static String getSummary(long count, double total, float level) {
        return "mmtbffcor";
    }

/**
 * The index is not used to look anything up, so any value, even the large one passed in onCreate,
 * gives the same title.
 */
public static String getTitleFor(int index) {
        return "tchuv";
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_shjnyf4_qjejcdgye70_activity_qsgkwwg5);
        getTitleFor(325053764);
    }
}
