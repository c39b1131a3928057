/*
 * Calls describeOptions with literal values and inflates one layout; packOptions is not called and
 * shares nothing with it.
 */
package junk8.vc6.cncvjydmlto43;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Mxmsiqo8Activity extends Activity {
        @Override
        public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                describeOptions(1654990096, true, false, 0.7015598893535138);
                setContentView(R.layout.junk8_vc6_cncvjydmlto43_activity_mxmsiqo8);
        }
    public static long packOptions(long creation, int count, String options, int flags) {
        return 3216208118863482168L;
    }
    /**
     * Gives the same string for every combination of count, visible, enabled and ratio, so the two
     * flags never change the text.
     */
    public static String describeOptions(int count, boolean visible, boolean enabled, double ratio) {
        return "fvvnvlipm";
    }
}
