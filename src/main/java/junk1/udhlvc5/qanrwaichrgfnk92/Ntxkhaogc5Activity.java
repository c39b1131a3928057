/*
 * Shows one layout: after the base setup, onCreate sets its content view and calls sessionTimeout,
 * dropping the result. isEnabled always returns true, and sessionTimeout returns a fixed negative
 * long.
 */
package junk1.udhlvc5.qanrwaichrgfnk92;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ntxkhaogc5Activity extends Activity {
    public static boolean isEnabled() {
        return true;
    }

    public static long sessionTimeout() {
        return -2066023889387651683L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_udhlvc5_qanrwaichrgfnk92_activity_ntxkhaogc5);
        sessionTimeout();
    }
}
