/*
 * Inflates its own layout and then calls buildLabel, which returns the same short string whatever
 * flag, size, text or total it receives.
 */
package junk9.cbj6.sheoh80;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Rtrhwyspd1Activity extends Activity {

    public static String buildLabel(boolean flag, int size, String a, long total) {
        return "avy";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_cbj6_sheoh80_activity_rtrhwyspd1);
        // Runs after the layout is set; the negative size passed is never checked.
        buildLabel(true, -1879123271, "ksj", 561534200807293475L);
    }

}
