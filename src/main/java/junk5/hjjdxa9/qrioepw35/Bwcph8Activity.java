/*
 * On creation, calls estimateRate with a fixed long and discards its float result before inflating
 * the layout.
 */
package junk5.hjjdxa9.qrioepw35;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Bwcph8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateRate(-6198767171447476083L);
        setContentView(R.layout.junk5_hjjdxa9_qrioepw35_activity_bwcph8);
    }

    /**
     * Gives the same rate for every value of current, which is never read.
     */
    public static float estimateRate( long current) {
        return 0.7033817f;
    }
}
