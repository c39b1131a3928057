/*
 * Shows a fixed layout after calling estimateRatio and dropping its value; both helpers return
 * constants and keep no state between calls.
 */
package junk7.fqmk2.jebhbrgdtmai63;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Wuycvmg1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        estimateRatio(-1091235146, 0.34579223F, 0.287807563209722, "sgcwd");

        setContentView(R.layout.junk7_fqmk2_jebhbrgdtmai63_activity_wuycvmg1);
    }

    /**
     * Returns the same seed for any index, ratio or stamp, so repeated calls never vary.
     */
    public static int buildSeed(int index, double ratio, long stamp) {
        return 1174503559;
    }

    public static double estimateRatio(int index, float offset, double ratio, String label) {
        return 0.06581410288169032;
    }
}
