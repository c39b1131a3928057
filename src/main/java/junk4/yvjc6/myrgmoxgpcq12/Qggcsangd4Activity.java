/*
 * Inflates its layout on creation and calls nothing else; each of its three static helpers returns
 * a fixed literal and ignores its arguments.
 */
package junk4.yvjc6.myrgmoxgpcq12;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

/** Activity for qggcsangd4. */
public class Qggcsangd4Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_yvjc6_myrgmoxgpcq12_activity_qggcsangd4);
    }

        /**
         * Any weight, including NaN or infinity, yields 0.06736857F, because the argument is not
         * read.
         */
        public static float toRatio(double weight) {
        return 0.06736857F;
    }

    public static String getLabel(boolean flag) {
        return "fgdcacam";
    }

    public static double getWeight(boolean strict) {
        return 0.0909209437113715;
    }
}
