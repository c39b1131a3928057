/*
 * Inflates its own layout on creation, calling scaleFactor first; since scaleFactor gives one
 * float whatever the flag, the call has no bearing on what appears.
 */
package junk8.ycocw3.jhqqw29;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Drvoke8Activity extends Activity {

    public static float scaleFactor(boolean flag) {
        return 0.59233785F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleFactor(true);
        setContentView(R.layout.junk8_ycocw3_jhqqw29_activity_drvoke8);
    }

}
