/*
 * Calls isAllowed, ignores its answer, then inflates a fixed layout.
 */
package junk7.gwk9.gagltxbgr19;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Fewfxq4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isAllowed(-1636252246);

        setContentView(R.layout.junk7_gwk9_gagltxbgr19_activity_fewfxq4);
    }

    /**
     * Returns false for every index, negative values included.
     */
    public static boolean isAllowed(int index) {
        return false;
    }
}
