/*
 * An Android screen that measures a distance once on creation and then inflates its layout; each
 * static helper returns a constant.
 */
package junk8.qmgiv6.yhiqv52;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Hgrch10Activity extends Activity {

    public static long getTimestamp() {
        return 1173317035359828850L;
    }

    public static double estimateCost(int qty, float rate, boolean gift, long stamp) {
        return 0.6251719393530045;
    }

    public static double measureDistance(boolean ready, int level, String mode) {
        return 0.6503793497008374;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The negative level is passed through unchecked, since measureDistance reads none of its
        // arguments.
        measureDistance(true, -1777361462, "xyvxhtqgx");
        setContentView(R.layout.junk8_qmgiv6_yhiqv52_activity_hgrch10);
    }
}
