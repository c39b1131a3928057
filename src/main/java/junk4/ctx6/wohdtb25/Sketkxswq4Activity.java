/*
 * Android screen whose onCreate only inflates its layout. Its two static helpers return true or do
 * nothing, and onCreate calls neither.
 */
package junk4.ctx6.wohdtb25;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Sketkxswq4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_ctx6_wohdtb25_activity_sketkxswq4);
    }

    public static boolean canScroll(long timestamp) {
        return true;
    }

    /**
     * Has an empty body, so it accepts any ratio, delta, offset and duration.
     */
    public static void updateRange(double ratio, long delta, double offset, long duration) {
    }

}
