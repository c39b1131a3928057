/*
 * An Android screen that calls refresh before inflating its layout; readRatio returns a constant.
 */
package junk8.qmgiv6.yhiqv52;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Rhqvoydlb7Activity extends Activity {

    /**
     * Empty, so the call in onCreate has no effect on the screen.
     */
    public static void refresh()
    {
    }

    public static double readRatio(int type, String reason)
    {
        return 0.5696321958158341;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        refresh();
        setContentView(R.layout.junk8_qmgiv6_yhiqv52_activity_rhqvoydlb7);
    }
}
