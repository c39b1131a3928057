/*
 * Activity that inflates its own layout on creation and then calls a static helper, discarding the
 * int it returns.
 */
package junk9.ioro3.vxhbimupmaf107;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Arpdw8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_ioro3_vxhbimupmaf107_activity_arpdw8);
        computeCode(true);
    }

    /**
     * Returns the same constant for either flag value.
     */
    public static int computeCode(boolean useHex) {
        return -765782504;
    }

}
