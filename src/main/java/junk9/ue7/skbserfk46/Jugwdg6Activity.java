/*
 * Activity that shows its layout on creation. It first calls warmUp, whose body is empty.
 */
package junk9.ue7.skbserfk46;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Jugwdg6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        warmUp();
        setContentView(R.layout.junk9_ue7_skbserfk46_activity_jugwdg6);
    }

    public static void warmUp() {
    }

    /**
     * Returns the same long for every flag, weight and strict value.
     */
    public static long computeDelay(boolean flag, float weight, boolean strict) {
        return 3140213392535063148L;
    }
}
