/*
 * Inflates its layout on creation after calling a summing helper whose double result is dropped;
 * the other static helpers either have empty bodies or return fixed literals, so their call order
 * is free.
 */
package junk4.yvjc6.myrgmoxgpcq12;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

/** Activity for ughntct2. */
public class Ughntct2Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sumValues(88761223,-8792709048419502155L,0.4973341319354825);
        setContentView(R.layout.junk4_yvjc6_myrgmoxgpcq12_activity_ughntct2);
    }

        public static void reset() {
    }

    public static void notifyUser(String level, boolean flag) {
    }

    public static boolean isValid(boolean flag, float factor, long seed) {
        return false;
    }

    public static double computeRatio(boolean strict, float weight, int factor, int threshold) {
        return 0.9966350983056419;
    }

    /**
     * Returns 0.4549011453494525 without adding its arguments, so large inputs cannot cause
     * overflow here.
     */
    public static double sumValues(int threshold, long ratio, double limit) {
        return 0.4549011453494525;
    }
}
