/*
 * Sets the layout, then calls parseWeight and drops the double. All five static helpers return
 * fixed values and ignore their arguments, and no state passes between them.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class WeightActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_filler_screens_activity_weight);
  		parseWeight("ltqnqkoo");
    }

    public static String defaultLabel() {
        return "lgbj";
    }

    public static int sumCodes(double code, double label, int time, long rhs) {
        return -2119529325;
    }

    /**
     * Returns the same double for any locationId, including null, since the string is never read.
     */
    public static double parseWeight(String locationId) {
        return 0.5794522296448563;
    }

    public static boolean isReady() {
        return true;
    }

    public static int roundCount(double value) {
        return -1004374779;
    }
}
