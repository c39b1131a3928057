/*
 * Activity that calls computeRadius and then inflates its layout; each helper returns a fixed
 * value and none reads or writes fields.
 */
package junk1.ph5.gdwtacmakwxk61;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Xlvlsvpa9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRadius("spqahb", -1157334302, -52421803);

        setContentView(R.layout.junk1_ph5_gdwtacmakwxk61_activity_xlvlsvpa9);
    }

    /**
     * The result is the same double whatever mode, flag and gain are.
     */
    public static double computeRadius(String mode, int flag, int gain) {
        return 0.38884810197590114;
    }

    public static int computeLimit() {
        return 1463014599;
    }

    public static long computeTicks() {
        return -1378162230519005452L;
    }
}
