/*
 * Creates a screen that inflates its layout and then calls acceptSample, ignoring the boolean;
 * onCreate does not call sampleDelay.
 */
package junk3.qbu1.cffgnie40;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Lalxmmbc0Activity extends Activity {


    /**
     * Returns true for any input, so the false flag passed from onCreate does not change the
     * answer.
     */
    public static boolean acceptSample(boolean enabled, long stamp, java.lang.String label) {
        return true;
    }

    public static long sampleDelay(double amount) {
        return -3561440101646562125L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_qbu1_cffgnie40_activity_lalxmmbc0);
acceptSample(false, -3339804718595711725L, "lrmftnaxt");
    }
}
