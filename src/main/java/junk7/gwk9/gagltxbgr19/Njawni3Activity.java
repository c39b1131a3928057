/*
 * Calls isInRange with literal bounds, ignores the result, then sets a fixed layout.
 */
package junk7.gwk9.gagltxbgr19;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Njawni3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isInRange(0.014885485F, 0.060352445F, -6974738029860817322L);

        setContentView(R.layout.junk7_gwk9_gagltxbgr19_activity_njawni3);
    }

    /**
     * Returns true without comparing anything, so inverted bounds or any stamp still pass.
     */
    public static boolean isInRange(float min, float max, long stamp) {
        return true;
    }
}
