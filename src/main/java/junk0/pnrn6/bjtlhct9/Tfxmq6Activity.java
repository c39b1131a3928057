/*
 * Inflates its layout, then calls shouldRefresh and discards the boolean it returns.
 */
package junk0.pnrn6.bjtlhct9;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Tfxmq6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_pnrn6_bjtlhct9_activity_tfxmq6);
        shouldRefresh(0.13360107F, false, true, 721045485583027252L);
    }

    /**
     * Always false; none of the four parameters affects the answer.
     */
    public static boolean shouldRefresh(float ratio, boolean active, boolean visible, long offset) {
        return false;
    }

}
