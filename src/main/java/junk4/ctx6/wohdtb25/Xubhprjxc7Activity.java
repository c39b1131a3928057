/*
 * Android screen that calls sampleDelay before inflating its layout.
 */
package junk4.ctx6.wohdtb25;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Xubhprjxc7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Xubhprjxc7Activity.sampleDelay("unaopwa", 1.7272108255717045E-1, 7.839538E-1f, 6.42786E-2f);

        setContentView(R.layout.junk4_ctx6_wohdtb25_activity_xubhprjxc7);
    }

    /**
     * Returns the same negative long for any label, angle, center and radius, without computing
     * anything from them.
     */
    public static long sampleDelay(String label, double angle, float center, float radius) {
        return -7958709730065040692L;
    }

}
