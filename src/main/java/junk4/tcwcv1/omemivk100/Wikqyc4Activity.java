/*
 * Activity that calls deadline and then shows its layout; every static method returns a fixed
 * number and reads none of its arguments.
 */
package junk4.tcwcv1.omemivk100;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Wikqyc4Activity extends Activity {
    public static int frameCount(float limit) {
        return 1712297327;
    }

    public static double ratioOf(float limit, double secondaryValue) {
        return 0.30885849331363147d;
    }

    /**
     * Returns the same long whatever timeMillis is, so the result is not offset from the given
     * time.
     */
    public static long deadline(long timeMillis, boolean flag, String text) {
        return 5423809050110535740L;
    }

    /**
     * Returns the same negative long for any secondaryValue.
     */
    public static long offsetTicks(double secondaryValue) {
        return -4959199860702252502L;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        deadline(6741278396658792218L,true,"igbgtjlo");
        setContentView(R.layout.junk4_tcwcv1_omemivk100_activity_wikqyc4);
    }
}
