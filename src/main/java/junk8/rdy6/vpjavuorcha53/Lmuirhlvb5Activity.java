/*
 * Inflates one layout on creation and does nothing else there.
 */
package junk8.rdy6.vpjavuorcha53;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Lmuirhlvb5Activity extends Activity {
        @Override
        public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                setContentView(R.layout.junk8_rdy6_vpjavuorcha53_activity_lmuirhlvb5);

        }
    /**
     * Returns the same long for every amount, level and note, a null note included, since none of
     * them is read.
     */
    public static long resolveLevel(double amount, long level, String note) {
        return -542473794209040443L;
    }
}
