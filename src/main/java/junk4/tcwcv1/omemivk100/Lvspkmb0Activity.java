/*
 * Activity that calls nameFor and then inflates its layout. Each static method returns a constant
 * regardless of its arguments, and isSupported is true for every input.
 */
package junk4.tcwcv1.omemivk100;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Lvspkmb0Activity extends Activity {
    /**
     * Returns the same negative int on every call.
     */
    public static int countLimit() {
        return -1104386190;
    }

    public static double threshold() {
        return 0.2658096446331759d;
    }

    /**
     * Returns the same string for any number and text, null included.
     */
    public static String nameFor(int number, String text) {
        return "nju";
    }

    public static boolean isSupported(int number, double secondaryValue) {
        return true;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        nameFor(1281489472,"dbgt");
        setContentView(R.layout.junk4_tcwcv1_omemivk100_activity_lvspkmb0);
    }
}
