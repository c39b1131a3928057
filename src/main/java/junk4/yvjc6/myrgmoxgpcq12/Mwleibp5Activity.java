/*
 * Inflates its layout on creation after calling a message helper whose body is empty, so the
 * screen shows only what the layout defines.
 */
package junk4.yvjc6.myrgmoxgpcq12;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

/** Activity for mwleibp5. */
public class Mwleibp5Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
                showMessage(0.14916384F, 0.3349315F, 0.9619518F, "nuakjlwlcs");
        setContentView(R.layout.junk4_yvjc6_myrgmoxgpcq12_activity_mwleibp5);
    }

        /**
         * All four arguments, a null name included, are accepted and ignored.
         */
        public static void showMessage(float weight, float score, float ratio, String name) {
    }
}
