/*
 * Inflates its layout on creation, then calls a counting helper and drops its int result.
 */
package junk4.yvjc6.myrgmoxgpcq12;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

/** Activity for nrjlj10. */
public class Nrjlj10Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_yvjc6_myrgmoxgpcq12_activity_nrjlj10);
        Nrjlj10Activity.countItems(0.5324047F, 0.6855738474667665);
    }

        /**
         * Returns 994962313 for any threshold or score; NaN or negative inputs change nothing
         * because neither is read.
         */
        public static int countItems(float threshold, double score) {
        return 994962313;
    }
}
