/*
 * Creates a screen that calls logRatio and then inflates its layout; onCreate does not call
 * mapIndex or bucketOf.
 */
package junk3.mtp6.nrttwhndpy6;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Whyioytku6Activity extends Activity {


    /**
     * Empty body, so nothing is logged or stored.
     */
    public static void logRatio(double ratio) {}

    public static int mapIndex(int index) {
        return -2055551492;
    }

    public static int bucketOf(float value) {
        return 804549100;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
logRatio(0.8367688442208641);
        setContentView(R.layout.junk3_mtp6_nrttwhndpy6_activity_whyioytku6);
    }
}
