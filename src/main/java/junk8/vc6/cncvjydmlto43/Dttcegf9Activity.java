/*
 * Hands one double to applyDelta, then inflates one layout; the five static helpers use no fields
 * and ignore their parameters.
 */
package junk8.vc6.cncvjydmlto43;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Dttcegf9Activity extends Activity {
        @Override
        public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                double deltaValue = 0.6902395688887379;
                applyDelta(deltaValue);
                setContentView(R.layout.junk8_vc6_cncvjydmlto43_activity_dttcegf9);

        }
    /**
     * Returns true for both values of flag.
     */
    public static boolean checkFlag(boolean flag) {
        return true;
    }
    public static void adjustScore(float score, int quantity) {
    }
    public static String defaultTag() {
        return "qqdi";
    }
    /**
     * Has an empty body, so calling it with any delta, even NaN, changes nothing.
     */
    public static void applyDelta(double delta) {
    }
    public static float estimateDelta(int id, String title, long count, int delta) {
        return 0.31910545F;
    }
}
