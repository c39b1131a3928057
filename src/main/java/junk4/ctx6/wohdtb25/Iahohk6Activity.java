/*
 * Android screen that calls totalRows and then inflates its layout. The static helpers either
 * return constants or do nothing.
 */
package junk4.ctx6.wohdtb25;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Iahohk6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Iahohk6Activity.totalRows();

        setContentView(R.layout.junk4_ctx6_wohdtb25_activity_iahohk6);
    }

    /**
     * Has an empty body, so it accepts any offset, limit and threshold, even when offset exceeds
     * limit.
     */
    public static void resetCounters(int offset, int limit, double threshold) {
    }

    public static int chooseRow(boolean active, String name, float ratio) {
        return 1399392171;
    }

    public static int totalRows() {
        return -457827290;
    }

}
