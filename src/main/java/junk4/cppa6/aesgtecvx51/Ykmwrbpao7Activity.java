/*
 * Android screen that calls computeDelay before inflating its layout. All five static helpers
 * return literals, so none of their arguments, including negative offsets or null strings, changes
 * the outcome.
 */
package junk4.cppa6.aesgtecvx51;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ykmwrbpao7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Ykmwrbpao7Activity.computeDelay(-1041508710, "mvfdwj", 7.944776E-1f, 6.025052E-1f);

        setContentView(R.layout.junk4_cppa6_aesgtecvx51_activity_ykmwrbpao7);
    }

    public static boolean isVisible(float threshold, boolean enabled) {
        return false;
    }

    /**
     * Returns the same long whatever offset, raw text and probabilities are given.
     */
    public static long computeDelay(int offset, String raw, float probability, float threshold) {
        return 9109274063974119445L;
    }

    /**
     * Returns a fixed string. prefix and separator are never joined, so a null separator is
     * accepted.
     */
    public static String joinParts(String prefix, String separator, boolean enabled, int index) {
        return "stsgp";
    }

    public static int countSteps(double ratio, long index, long factor, boolean active) {
        return -212514830;
    }

    public static long peekLimit() {
        return 377461404808812050L;
    }

}
