/*
 * An Android screen that inflates its layout on creation; its two static helpers keep no state.
 */
package junk8.qmgiv6.yhiqv52;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Owtxxec9Activity extends Activity {

    public static int scoreEntry(float weight, String name, boolean isHot, float discount) {
        return 548037395;
    }

    /**
     * Has an empty body, so nothing is recorded whatever arguments are passed.
     */
    public static void recordMetric(boolean success, String reason, long latency, int pos) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_qmgiv6_yhiqv52_activity_owtxxec9);
    }
}
