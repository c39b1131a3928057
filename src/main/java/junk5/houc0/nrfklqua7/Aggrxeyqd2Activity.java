/*
 * Shows its own layout when created. onCreate sets the content view first and then calls
 * computeCode, dropping its result. Each static helper returns a fixed constant that no argument
 * changes.
 */
package junk5.houc0.nrfklqua7;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Aggrxeyqd2Activity extends Activity {

    public static String formatLabel(float score) {
        return "pysqhgevau";
    }

    public static long computeStamp(String prefix, long limit, int step) {
        return -8806700450747937420L;
    }

    public static float getScale() {
        return 0.24759519f;
    }

    public static double getRatio() {
        return 0.9447358650179145d;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_houc0_nrfklqua7_activity_aggrxeyqd2);

		computeCode(0.011052835267520433d, true, "iybu", "oaf");
    }

    /**
     * Returns the same int for every call, so weight, extra, tag and prefix never change the
     * result.
     */
    public static int computeCode(double weight, boolean extra, String tag, String prefix) {
        return -661026853;
    }
}
