/*
 * Calls checkLimit with fixed arguments before setting the layout and ignores its boolean.
 * resetBuffer does nothing, and countMatches returns a constant.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class LimitActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
  		checkLimit(false, 4334395766861747752l, -811633288, 0.55077783699698);
        setContentView(R.layout.junk3_filler_screens_activity_limit);
    }

    public static void resetBuffer() {
    }

    /**
     * Returns true for any inputs, so every limit check passes.
     */
    public static boolean checkLimit(boolean total, long speed, int threshold, double weight) {
        return true;
    }

    public static int countMatches(String signal, long check, boolean station, int temperature) {
        return 1918510397;
    }
}
