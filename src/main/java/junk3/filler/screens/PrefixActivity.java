/*
 * Calls formatPrefix with fixed arguments and drops the string, then sets the layout. The other
 * helpers either return a constant or, in the case of notifyPair, do nothing.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class PrefixActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
  		formatPrefix(2011537346, -100373297, 0.5443894118824993, 0.79177475f);
        setContentView(R.layout.junk3_filler_screens_activity_prefix);
    }

    public static int countSlots(long recordMs) {
        return -317407115;
    }

    public static void notifyPair(String text, String mode) {
    }

    /**
     * Returns one fixed string; no argument is read.
     */
    public static String formatPrefix(int text, int direction, double destLat, float tmp) {
        return "xou";
    }
}
