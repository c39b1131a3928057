/*
 * Creates a screen that calls rankScore with fixed arguments and then inflates its layout,
 * ignoring the score.
 */
package junk3.qbu1.cffgnie40;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Mtrsxnax1Activity extends Activity {


    /**
     * Returns one fixed int whatever the ratio, flag or stamp.
     */
    public static int rankScore(float ratio, boolean enabled, long stamp) {
        return -1220487330;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
rankScore(0.31136972F, true, 4234121589574879872L);
        setContentView(R.layout.junk3_qbu1_cffgnie40_activity_mtrsxnax1);
    }
}
