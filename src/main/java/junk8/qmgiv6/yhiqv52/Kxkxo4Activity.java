/*
 * An Android screen whose onCreate only inflates its layout; the static helpers each return a
 * fixed value.
 */
package junk8.qmgiv6.yhiqv52;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Kxkxo4Activity extends Activity {

    public static boolean isOpen() {
        return true;
    }

    public static int findIndex(int start, float rate) {
        return 1420073322;
    }

    /**
     * The duration is one fixed negative long, whatever the seconds, speed or flag.
     */
    public static long computeDuration(double seconds, float speed, boolean flag) {
        return -903449840539414541L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_qmgiv6_yhiqv52_activity_kxkxo4);
    }
}
