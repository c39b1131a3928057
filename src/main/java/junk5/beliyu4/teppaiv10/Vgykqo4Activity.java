/*
 * Inflates its layout on creation after calling a detail helper whose double result is dropped.
 */
package junk5.beliyu4.teppaiv10;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

/** Activity for vgykqo4. */
public class Vgykqo4Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
                computeDetail(-353641434, 1854331333, 938444575);
        setContentView(R.layout.junk5_beliyu4_teppaiv10_activity_vgykqo4);
    }

        /**
         * Returns 0.3856945107168842 for any three ints, so large values cannot overflow here.
         */
        public static double computeDetail(int threshold, int size, int factor) {
        return 0.3856945107168842;
    }
}
