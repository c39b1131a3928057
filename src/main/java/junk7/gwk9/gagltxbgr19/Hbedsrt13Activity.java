/*
 * Calls checkBounds before inflating a fixed layout and ignores its result. The four static
 * helpers return constants without reading their parameters.
 */
package junk7.gwk9.gagltxbgr19;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Hbedsrt13Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        checkBounds(-598164022, "vluljlawac", 0.4716343390949512, 0.28016335080291777);

        setContentView(R.layout.junk7_gwk9_gagltxbgr19_activity_hbedsrt13);
    }

    public static float blendLevel(long stamp, boolean flag, float offset, float gain) {
        return 0.7015093F;
    }

    /**
     * Returns true even if min is greater than max or the label is null, since nothing is
     * compared.
     */
    public static boolean checkBounds(int index, String label, double min, double max) {
        return true;
    }

    /**
     * Returns a fixed string rather than a changed copy of text.
     */
    public static String normalizeText(String text) {
        return "dqaihvvxc";
    }

    /**
     * Returns a constant rather than a mix of offset and gain.
     */
    public static float mixWeight(float offset, float gain) {
        return 0.20147961F;
    }
}
