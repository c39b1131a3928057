/*
 * Calls parseScore on a literal string, discards the result, then sets a fixed layout.
 */
package junk7.gwk9.gagltxbgr19;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Dloxoh7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        parseScore("ytdqnui");

        setContentView(R.layout.junk7_gwk9_gagltxbgr19_activity_dloxoh7);
    }

    /**
     * Returns a constant for any text, null or empty included.
     */
    public static double parseScore(String text) {
        return 0.7371823971161393;
    }
}
