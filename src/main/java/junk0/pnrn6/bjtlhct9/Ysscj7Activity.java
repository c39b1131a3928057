/*
 * Inflates one layout on creation; the single static helper returns a fixed negative int whatever
 * start, total and ratio are.
 */
package junk0.pnrn6.bjtlhct9;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ysscj7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_pnrn6_bjtlhct9_activity_ysscj7);
    }

    public static int countItems(int start, double total, float ratio) {
        return -1855701106;
    }

}
