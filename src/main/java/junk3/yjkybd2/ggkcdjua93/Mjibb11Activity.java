/*
 * Inflates the layout and afterwards calls updateRecord. updateRecord and tuneGain have empty
 * bodies and projectValue returns a constant, so the order in which they are called does not
 * matter.
 */
package junk3.yjkybd2.ggkcdjua93;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Mjibb11Activity extends Activity {
    // static functions
    public static void updateRecord(boolean count, final long label, final String itemId) {
    }

    public static void tuneGain(double coeff, int offset, boolean name) {
    }

    public static double projectValue(double checksum, int cluster, String scale, int id) {
        return 0.9951785110594127d;
    }


    // implementations
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_yjkybd2_ggkcdjua93_activity_mjibb11);
        updateRecord(true, 1314729775372291910L, "vdse");
    }
}
