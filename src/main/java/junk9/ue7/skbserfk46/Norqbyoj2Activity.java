/*
 * Activity that shows its layout on creation. Its static helpers all ignore their inputs and
 * return constants.
 */
package junk9.ue7.skbserfk46;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Norqbyoj2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_ue7_skbserfk46_activity_norqbyoj2);
        // Called after the layout is set; the caption is discarded.
        getCaption();
    }

    public static double calcFactor(int level, boolean strict, int scale, long seed) {
        return 0.8790821885858494D;
    }

    public static String getCaption() {
        return "bbmhr";
    }

    /**
     * Always true; it depends on no state.
     */
    public static boolean isEnabled() {
        return true;
    }

    public static double scoreValue(long seed, double weight, double score) {
        return 0.15418384384199113D;
    }
}
