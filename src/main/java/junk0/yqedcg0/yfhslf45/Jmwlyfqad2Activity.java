/*
 * Calls isConnected and ignores its result before setting the layout. isConnected always reports
 * false, computeYield returns a constant, and logEvent has an empty body, so nothing is recorded.
 */
package junk0.yqedcg0.yfhslf45;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Jmwlyfqad2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isConnected();
        setContentView(R.layout.junk0_yqedcg0_yfhslf45_activity_jmwlyfqad2);
    }

    public static boolean isConnected() {
        return false;
    }

    public static double computeYield(float rate, long deadline) {
        return 0.3904981984220204;
    }

    public static void logEvent(String label, int count, int offset, float weight) {
    }

}
