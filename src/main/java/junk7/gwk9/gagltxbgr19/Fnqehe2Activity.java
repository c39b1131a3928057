/*
 * Calls getDefaultId and drops its value before inflating a fixed layout. resetState and buildName
 * are not called here and share no state.
 */
package junk7.gwk9.gagltxbgr19;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Fnqehe2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getDefaultId();

        setContentView(R.layout.junk7_gwk9_gagltxbgr19_activity_fnqehe2);
    }

    /**
     * Has an empty body, and the class has no state for it to reset.
     */
    public static void resetState(boolean flag, int index) {

    }

    /**
     * Returns the same literal string whatever ratio or label is passed.
     */
    public static String buildName(double ratio, String label) {
        return "boelunk";
    }

    public static long getDefaultId() {
        return -6080754338852188120L;
    }
}
