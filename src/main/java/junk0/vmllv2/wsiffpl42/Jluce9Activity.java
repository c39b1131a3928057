/*
 * Inflates its layout in onCreate, then calls checkValue with fixed arguments and ignores the
 * result. Each static helper returns a hard-coded value and never reads its parameters.
 */
package junk0.vmllv2.wsiffpl42;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Jluce9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_vmllv2_wsiffpl42_activity_jluce9);
        checkValue(0.06149751F, "ydtdasigma");
    }

    public static double estimateWeight(long seed, String label) {
        return 0.8924313377834224;
    }

    public static String buildTag(int id, long seed, float rate) {
        return "xflwoyq";
    }

    /**
     * Returns true for any count and tag, including a null tag, since neither is read.
     */
    public static boolean checkValue(float count, String tag) {
        return true;
    }

}
