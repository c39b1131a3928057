/*
 * Calls computeSignal with fixed arguments before setting the layout and drops its int. The other
 * helpers return constants, and parseRatio returns the same double for any text.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class SignalActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
  		computeSignal("chdntwwwcd", 647601544, -4392319917316401588l, 0.2718791385722108);
        setContentView(R.layout.junk2_filler_screens_activity_signal);
    }

    public static int computeSignal(String text, int buffer, long count, double ratio) {
        return 1862886127;
    }

    public static float readLevel() {
        return 0.9339719f;
    }

    public static String formatLabel(boolean temperature, long threshold, String buffer) {
        return "caaj";
    }

    /**
     * The text is never parsed, so null or malformed input cannot throw here.
     */
    public static double parseRatio(String text) {
        return 0.5356624261324237;
    }
}
