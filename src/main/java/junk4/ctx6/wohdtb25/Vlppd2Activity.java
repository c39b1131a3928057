/*
 * Android screen that calls shouldSplit and then sets its layout. Each static helper returns a
 * literal or, for logEvent, does nothing.
 */
package junk4.ctx6.wohdtb25;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Vlppd2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Vlppd2Activity.shouldSplit(402947183, 3.2828060767200384E-1, 17084540);

        setContentView(R.layout.junk4_ctx6_wohdtb25_activity_vlppd2);
    }

    public static double measureSpan(String tag, float ratio, String phrase, int index) {
        return 1.1781012969353633E-2;
    }

    /**
     * Returns false for every number, ratio and value.
     */
    public static boolean shouldSplit(int number, double ratio, int value) {
        return false;
    }

    /**
     * Has an empty body, so the message, even a null one, is not written anywhere.
     */
    public static void logEvent(String message) {
    }

    public static float weighRecord(long delta, double offset, String phrase, boolean state) {
        return 1.2265688E-1f;
    }

}
