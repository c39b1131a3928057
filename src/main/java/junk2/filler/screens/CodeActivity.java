/*
 * Calls generateCode on creation, discards its result and sets a fixed layout. The three static
 * helpers ignore their arguments and return constants.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class CodeActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
  		generateCode(476574653249643085l, "ngbhmdr", 0.5055026416746169);
        setContentView(R.layout.junk2_filler_screens_activity_code);
    }

    public static int generateCode(long last, String text, double counter) {
        return 860628977;
    }

    /**
     * Always returns false, so even equal stamps never compare as matching.
     */
    public static boolean compareStamps(long time, long label) {
        return false;
    }

    public static String labelFor(boolean amount) {
        return "hwlhmun";
    }
}
