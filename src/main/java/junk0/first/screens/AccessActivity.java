/*
 * Shows a fixed layout, first calling a static check that answers false for any argument.
 */
package junk0.first.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class AccessActivity extends Activity {

    /**
     * The argument is never read, so null is accepted.
     */
    public static boolean isAllowed(String immediate) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_ci5_kfsfdpfhwgdca81_activity_sdxouv7);
        isAllowed("nxee");
    }
}
