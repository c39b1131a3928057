/*
 * Calls toBucket and drops the int it returns, then inflates a fixed layout; scaleValue is not
 * called here.
 */
package junk7.gwk9.gagltxbgr19;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Okigvluwr5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        toBucket(0.64666927F);

        setContentView(R.layout.junk7_gwk9_gagltxbgr19_activity_okigvluwr5);
    }

    /**
     * Maps every value, NaN included, to the same negative constant.
     */
    public static int toBucket(float value) {
        return -751992523;
    }

    public static float scaleValue(float value) {
        return 0.0762043F;
    }
}
