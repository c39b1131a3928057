/*
 * Android screen that calls resolveCount before inflating its layout. Each static helper returns a
 * constant without reading input, so results never vary between calls.
 */
package junk4.cphto6.nerwrcmoyjk17;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Pnbfp4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Pnbfp4Activity.resolveCount();

        setContentView(R.layout.junk4_cphto6_nerwrcmoyjk17_activity_pnbfp4);
    }

    public static int pickIndex() {
        return -1066157234;
    }

    /**
     * Returns false whatever state is passed.
     */
    public static boolean checkFlag(boolean state) {
        return false;
    }

    public static int resolveCount() {
        return -1165428339;
    }

}
