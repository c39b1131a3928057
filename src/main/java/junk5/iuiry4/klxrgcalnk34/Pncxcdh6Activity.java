/*
 * Sets its content view first and then calls formatNoteTag, discarding the string. Every static
 * helper returns a constant that does not depend on what is passed in.
 */
package junk5.iuiry4.klxrgcalnk34;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Pncxcdh6Activity extends Activity {

    public static float getNotePriority(double level, boolean size) {
        return 0.8600589632987976f;
    }

    public static double getNoteWeight(String score, String limit, int max) {
        return 0.16904724926468184d;
    }

    /**
     * Ignores max, attempt and threshold, so each call yields the same string.
     */
    public static String formatNoteTag(long max, boolean attempt, float threshold) {
        return "efgkofcf";
    }

    public static String getNoteTitle() {
        return "pna";
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_iuiry4_klxrgcalnk34_activity_pncxcdh6);

		formatNoteTag(-2560581075379153259L, true, 0.46759373f);
    }
}
