/*
 * Inflates its layout on creation after calling an offset helper whose long result is dropped.
 */
package junk5.beliyu4.teppaiv10;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

/** Activity for yvgiv1. */
public class Yvgiv1Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getOffset(true,8324346635346781937L);
        setContentView(R.layout.junk5_beliyu4_teppaiv10_activity_yvgiv1);
    }

        /**
         * Returns -3408682368117880802L for either flag and any score; neither parameter is read.
         */
        public static long getOffset(boolean limit, long score) {
        return -3408682368117880802L;
    }
}
