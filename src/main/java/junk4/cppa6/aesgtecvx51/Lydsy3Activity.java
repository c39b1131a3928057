/*
 * Android screen whose onCreate calls applyPatch and then inflates its layout. Each static helper
 * returns a literal without using its arguments, so no call depends on another.
 */
package junk4.cppa6.aesgtecvx51;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Lydsy3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Lydsy3Activity.applyPatch(5.318445689548051E-1, -2972428462047891347L, "nmua");

        setContentView(R.layout.junk4_cppa6_aesgtecvx51_activity_lydsy3);
    }

    /**
     * Returns true for every factor, threshold and label, so any caller that checks the result
     * always gets true.
     */
    public static boolean applyPatch(double factor, long threshold, String label) {
        return true;
    }

    public static long nextSeed() {
        return -94267326789149736L;
    }

    public static double scaleFactor(boolean state, double level) {
        return 6.898382439916928E-1;
    }

    public static String encodeLabel(double factor) {
        return "rnppq";
    }

}
