/*
 * Shows one fixed layout when created. checkToken is not called here and returns false for any
 * active flag or value, null included.
 */
package junk6.mq3.vpbkgouxuqipg98;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Mmpha5Activity extends Activity {
    public static boolean checkToken(boolean active, String value) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_mq3_vpbkgouxuqipg98_activity_mmpha5);
    }
}
