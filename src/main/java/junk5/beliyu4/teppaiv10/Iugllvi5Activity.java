/*
 * Inflates its layout on creation after calling a block counter whose int is dropped; both static
 * helpers return fixed literals.
 */
package junk5.beliyu4.teppaiv10;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

/** Activity for iugllvi5. */
public class Iugllvi5Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
                countBlocks(0.9827317820766703);
        setContentView(R.layout.junk5_beliyu4_teppaiv10_activity_iugllvi5);
    }

        /**
         * Returns 2087109493 whatever the threshold, NaN included, since nothing is counted.
         */
        public static int countBlocks(double threshold) {
        return 2087109493;
    }

    public static long getBlockId(String size, double weight) {
        return 1432071454561041503L;
    }
}
