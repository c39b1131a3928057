/*
 * Calls weightForStatus with false and then inflates one layout; the three static helpers each
 * return a fixed value without reading arguments or state.
 */
package junk8.rdy6.vpjavuorcha53;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Uowtoi6Activity extends Activity {
        @Override
        public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                boolean flag = false;
                // Passing true instead would give the same float, since status is not read.
                weightForStatus(flag);
                setContentView(R.layout.junk8_rdy6_vpjavuorcha53_activity_uowtoi6);

        }
    public static float compareTitle(String note, String title) {
        return 0.1187436F;
    }
    public static float weightForStatus(boolean status) {
        return 0.15129524F;
    }
    public static boolean isReady() {
        return true;
    }
}
