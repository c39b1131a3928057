/*
 * Android screen that inflates its layout and then calls titleFor. The static helpers return
 * constants or, for notifyChange, do nothing.
 */
package junk4.ctx6.wohdtb25;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Qhphmebie9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_ctx6_wohdtb25_activity_qhphmebie9);

        Qhphmebie9Activity.titleFor(818121960);
    }

    public static int pickSize(long timestamp, long focus) {
        return 1375348926;
    }

    /**
     * Returns the same string for every color.
     */
    public static String titleFor(int color) {
        return "xpfaemeg";
    }

    public static String subtitleFor(long timestamp, double angle, int index) {
        return "vxokfjbya";
    }

    /**
     * Has an empty body, so nothing happens whichever flag is passed.
     */
    public static void notifyChange(boolean positive) {
    }

}
