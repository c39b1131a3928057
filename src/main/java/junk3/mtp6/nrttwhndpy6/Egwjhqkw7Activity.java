/*
 * Creates a screen with one layout; before inflating it, onCreate calls scaleValue and drops the
 * float it returns. The other static helpers return fixed values or do nothing.
 */
package junk3.mtp6.nrttwhndpy6;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Egwjhqkw7Activity extends Activity {


    /**
     * Returns the same float for any count, flag or label, and the label is never dereferenced.
     */
    public static float scaleValue(int count, boolean enabled, java.lang.String label) {
        return 0.4233997F;
    }

    public static float readRatio(boolean enabled, java.lang.String label) {
        return 0.50601304F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleValue(-601889360, true, "uwjl");
        setContentView(R.layout.junk3_mtp6_nrttwhndpy6_activity_egwjhqkw7);
    }

    public static int mixBits(long stamp, int count, double amount, double otherAmount) {
        return -1060171325;
    }

    /**
     * Has an empty body, so calling it stores nothing.
     */
    public static void recordLabel(java.lang.String label, int count) {}
}
