/*
 * Runs scaleFactor once and then inflates its layout. None of the five static helpers reads its
 * parameters: three return constants, and adjustLevel and reset have empty bodies. The class has
 * no fields, so none of them keeps state between calls.
 */
package junk3.wynma0.qomwk74;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Uccil8Activity extends Activity {
    // static functions
    public static long offsetFor(final int assetID) {
        return -9000614719622147907L;
    }

    public static void adjustLevel(long position, int maxZoom, float check) {
    }

    public static float readRate() {
        return 0.6159304f;
    }

    public static double scaleFactor(double index, boolean checksum, boolean level) {
        return 0.8109447642202655d;
    }

    public static void reset() {
    }


    // implementations
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleFactor(0.043783423339774585d, false, true);
        setContentView(R.layout.junk3_wynma0_qomwk74_activity_uccil8);
    }
}
