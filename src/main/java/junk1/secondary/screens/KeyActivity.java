/*
 * Activity that calls getKey with a fixed timestamp, drops the string, and inflates its layout.
 */
package junk1.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class KeyActivity extends Activity {
    public static String getKey(long now) {
        return ("wnwjprk");
    }

    /**
     * Ignores key, so null and empty keys give the same double.
     */
    public static double getBias(String key) {
        return 0.23730935860416624;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getKey(-4315574713408670110L);
        setContentView(R.layout.junk1_eh4_pxgmppymojt49_activity_wgdaeq0);
    }
}
