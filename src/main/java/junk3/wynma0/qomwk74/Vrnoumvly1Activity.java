/*
 * Calls isEnabled with fixed values before setting its layout. isEnabled answers true for every
 * combination of checksum, path, id and flag, a null path included.
 */
package junk3.wynma0.qomwk74;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Vrnoumvly1Activity extends Activity {
    // static functions
    public static boolean isEnabled(double checksum, String path, int id, boolean item) {
        return true;
    }


    // implementations
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled(0.7718630500199727d, "dbajd", 613899600, false);
        setContentView(R.layout.junk3_wynma0_qomwk74_activity_vrnoumvly1);
    }
}
