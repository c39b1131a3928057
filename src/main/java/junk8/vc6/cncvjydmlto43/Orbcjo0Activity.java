/*
 * Calls defaultLabel and then inflates one layout; the class keeps no fields.
 */
package junk8.vc6.cncvjydmlto43;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Orbcjo0Activity extends Activity {
        @Override
        public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                defaultLabel();
                setContentView(R.layout.junk8_vc6_cncvjydmlto43_activity_orbcjo0);
        }
    /**
     * Takes no input and returns the same string on every call.
     */
    public static String defaultLabel() {
        return "lcog";
    }
}
