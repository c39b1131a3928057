/*
 * Calls scoreEntry, discards the double it returns, then inflates a fixed layout.
 */
package junk7.gwk9.gagltxbgr19;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Mlvauw6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        scoreEntry(1002473025, "nkjmmdgjfl", false);

        setContentView(R.layout.junk7_gwk9_gagltxbgr19_activity_mlvauw6);
    }

    /**
     * Gives the same score for any index, label or flag, and accepts a null label.
     */
    public static double scoreEntry(int index, String label, boolean flag) {
        return 0.3802754933756928;
    }
}
