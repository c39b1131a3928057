/*
 * Activity that calls checkState and then inflates its layout; computeScale and checkState each
 * return a constant and read no input.
 */
package junk1.fklur3.epdsuqmbbrsfyb33;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Tpqxvnrh0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkState(-225610270515005854L, -2979983332149453043L, false, 1076380872);

        setContentView(R.layout.junk1_fklur3_epdsuqmbbrsfyb33_activity_tpqxvnrh0);
    }

    public static float computeScale (int limit, long bias) {
        return 0.7829873F;
    }

    /**
     * Returns false for any bias, offset, flag or index.
     */
    public static boolean checkState (long bias, long offset, boolean flag, int index) {
        return false;
    }

}
