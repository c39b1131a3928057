/*
 * Activity whose onCreate calls checkFlag before inflating its layout.
 */
package junk1.fklur3.epdsuqmbbrsfyb33;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Mqdhnopm3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkFlag(0.2697075112069892, -1852222329, 2997002536849310294L, 0.68371F);

        setContentView(R.layout.junk1_fklur3_epdsuqmbbrsfyb33_activity_mqdhnopm3);
    }

    /**
     * Always false; no argument is read, so any offset, amount, time or span gives the same
     * result.
     */
    public static boolean checkFlag (double offset, int amount, long time, float span) {
        return false;
    }

}
