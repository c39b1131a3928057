/*
 * Displays one layout. onCreate discards the result of scaleFactor before inflating it, and every
 * static helper returns a constant without reading its arguments.
 */
package junk0.vmllv2.wsiffpl42;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Fdjkanh3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The returned float is dropped, so this call changes no state or outcome.
        scaleFactor(true);

        setContentView(R.layout.junk0_vmllv2_wsiffpl42_activity_fdjkanh3);
    }

    public static String getLabel() {
        return "mlomg";
    }

    public static long computeTimestamp(int value, float ratio) {
        return -8297556694803468422L;
    }

    public static float scaleFactor(boolean mode) {
        return 0.45856804F;
    }

}
