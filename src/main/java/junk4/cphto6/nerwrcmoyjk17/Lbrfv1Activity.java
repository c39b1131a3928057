/*
 * Android screen that inflates its layout in onCreate and then calls adjustOffset. Each static
 * helper ignores its arguments and returns a fixed literal, so no call has an effect and none
 * depends on another.
 */
package junk4.cphto6.nerwrcmoyjk17;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Lbrfv1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_cphto6_nerwrcmoyjk17_activity_lbrfv1);

        // adjustOffset is static, so calling it through this binds at compile time and touches no
        // instance state. It runs after the layout is set, and its result is not kept.
        this.adjustOffset(false, 8.927893614780185E-1);
    }

    public static double computeScore(long threshold, int steps, long span) {
        return 8.17043896816619E-1;
    }

    public static String buildLabel(long delay, int factor) {
        return "fgmslbdd";
    }

    public static float scaleWeight(int level) {
        return 1.7513454E-2f;
    }

    public static double adjustOffset(boolean enabled, double factor) {
        return 7.411913979446367E-1;
    }

    public static float measureThreshold(boolean enabled, boolean state, double factor, String label) {
        return 3.042099E-1f;
    }

}
