/*
 * An Android screen that inflates its layout first and only then calls calculateRatio, which
 * returns a constant and needs no views.
 */
package junk8.qmgiv6.yhiqv52;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ddxkx12Activity extends Activity {

    public static double calculateRatio(boolean estimated, double magnitude) {
        return 0.5908305003173474;
    }

    /**
     * Every stamp maps to the same int.
     */
    public static int toBucket(long stamp) {
        return 1575194121;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_qmgiv6_yhiqv52_activity_ddxkx12);
        calculateRatio(false, 0.9771578598728548);
    }
}
