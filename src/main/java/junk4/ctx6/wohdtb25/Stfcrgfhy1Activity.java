/*
 * Android screen that calls describeList before inflating its layout. The static helpers return
 * constants or do nothing, and none reads its parameters.
 */
package junk4.ctx6.wohdtb25;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Stfcrgfhy1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Stfcrgfhy1Activity.describeList(true, 724918185, -1349646703);

        setContentView(R.layout.junk4_ctx6_wohdtb25_activity_stfcrgfhy1);
    }

    public static int countVisible(int radius, long limit, float center, int duration) {
        return 2001846312;
    }

    /**
     * Has an empty body, so it does nothing for any offset.
     */
    public static void flushQueue(double offset) {
    }

    public static String labelItem(boolean negative, double ratio, long limit, float radius) {
        return "cepxbepwr";
    }

    /**
     * Returns a fixed string. idx and index are never compared or bounds-checked, so negative
     * values are accepted.
     */
    public static String describeList(boolean flush, int idx, int index) {
        return "hlejri";
    }

}
