/*
 * Inflates one layout on creation; its four static helpers are not called from onCreate and share
 * no state.
 */
package junk8.rdy6.vpjavuorcha53;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Nvblgeisn0Activity extends Activity {
        @Override
        public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                setContentView(R.layout.junk8_rdy6_vpjavuorcha53_activity_nvblgeisn0);
        }
    public static void updateWeight(float weight, boolean status) {
    }
    public static long lookupStamp(String tag, long timestamp, long id) {
        return -6469646136952122492L;
    }
    public static void applyFactor(float factor) {
    }
    /**
     * Returns false on every call, as it reads no input or field.
     */
    public static boolean verifyStatus() {
        return false;
    }
}
