/*
 * Activity that calls shouldRetry and then inflates its layout; the static methods return
 * constants whatever their input.
 */
package junk4.tcwcv1.omemivk100;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Vywfsjkun2Activity extends Activity {
    /**
     * Returns false for every time, number and pair of flags, so no input produces true.
     */
    public static boolean shouldRetry(long timeMillis, int number, boolean flag, boolean result) {
        return false;
    }

    public static boolean isActive() {
        return true;
    }

    /**
     * Returns the same string for all four combinations of the two flags.
     */
    public static String kindOf(boolean flag, boolean result) {
        return "qpkjtrd";
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        shouldRetry(1444296721069521252L,864508616,false,true);
        setContentView(R.layout.junk4_tcwcv1_omemivk100_activity_vywfsjkun2);
    }
}
